/*
 * Helpers for the circle screen tests. open reseeds the stub server, sets the current user to bob
 * and starts an activity with string extras. shows waits until every given text is on screen.
 * click clicks a view and waits for an expected toast. state returns one circle data list from the
 * server as JSON text.
 */
package com.ixnevex.cloud.webtv.yunshang.circle;

import android.app.Activity;
import android.content.Intent;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public final class CircleTestSupport {

    /** Starts the screen as user bob against a freshly seeded stub server; extras are key, value pairs. */
    public static <T extends Activity> T open(Class<T> type, String... extras) throws Exception {
        AppTestSupport.startServer();
        // userName is a static field, so a test can change it later to act as another user, as
        // messageCheckAndGaggedUser does with "carol".
        MyConfig.userName = "bob";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Arguments are read as key and value pairs. For example, "topicId", "1", "dstUsername",
        // "alice" gives two extras. An odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void shows(Activity a, String... texts) throws Exception {
        AppTestSupport.waitUntil(() -> {
            String all = AppTestSupport.texts(a.getWindow().getDecorView());
            for (String t : texts) {
                if (!all.contains(t)) {
                    return false;
                }
            }
            return true;
        });
    }

    public static String screen(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    /** Clicks the view and waits for the Toast it leads to. */
    public static void click(Activity a, int id, String toast) throws Exception {
        // Resetting first stops an earlier toast with the same text from satisfying the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // Only the latest toast is compared, so the expected text must be the most recent toast at
        // some poll.
        AppTestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String state(String list) {
        // Gson's toString gives compact JSON, which lets tests match substrings such as
        // "\"topicId\":\"1\"".
        return StubServer.get().data("circle").get(list).toString();
    }
}
