/*
 * Robolectric tests for the activity-and-live list inside the home screen: after the stub server
 * starts, HomeActivity is opened and the text under load_mask is read through
 * AppTestSupport.texts. One test clicks each row and checks which screen and extra its intent
 * carries. The other steers the list through empty, server-error and offline states by editing the
 * stub data, the yunshang.server property and Robolectric's network info, clicking the retry text
 * each time. The tall screen qualifier keeps every row laid out, so view holders exist for all
 * positions.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ActLiveListFragmentTest {

    private HomeActivity home;

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String shown() {
        return AppTestSupport.texts(home.findViewById(R.id.load_mask));
    }

    @Test
    public void listsTheItemsAndEachOpensItsScreen() throws Exception {
        AppTestSupport.startServer();
        openHome();
        // Rows arrive asynchronously, so the test waits for one of them first; 邻站活动 must not be
        // listed.
        AppTestSupport.waitUntil(() -> shown().contains("音乐夜话"));
        assertTrue(shown().contains("少儿才艺大赛\n"));
        assertFalse(shown().contains("邻站活动"));

        // One entry per row, in order: the target activity's simple name, the extra key and the
        // expected value, with null for a row whose click starts nothing. Numbers and strings
        // differ on purpose because assertEquals also compares the boxed type, e.g. row 0 needs
        // Integer 31 under actId, while row 5 needs the String "601".
        Object[][] expected = {
                {"ActivityDetailActivity", "actId", 31}, {"LiveVideoActivity", "id", 11}, null,
                {"RoomActivity", "roomId", 501}, {"LiveRadioActivity", "id", 14},
                {"TeleTextActivity", "id", "601"}, {"TeleTextVideoActivity", "id", "602"},
                {"TeleTextActivity", "id", "603"}, {"LiveVideoActivity", "id", "701"}, {"LiveRadioActivity", "id", "702"}};
        RecyclerView list = home.findViewById(R.id.recycle_view);
        for (int i = 0; i < expected.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
            // the tall qualifier prevents.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Reading the next started intent also removes it from Robolectric's queue, so a row
            // that starts nothing yields null instead of the previous row's intent.
            Intent intent = shadowOf(home).getNextStartedActivity();
            if (expected[i] == null) {
                assertNull(intent);
            } else {
                assertTrue(intent.getComponent().getClassName().endsWith("." + expected[i][0]));
                assertEquals(expected[i][2], intent.getExtras().get((String) expected[i][1]));
            }
        }
    }

    @Test
    public void emptyErrorAndOfflineStatesRetry() throws Exception {
        AppTestSupport.startServer();
        // Saved so that the last step can point the app back at the stub server.
        String server = System.getProperty("yunshang.server");
        // Replacing items with an empty array produces the empty state.
        StubServer.get().data("actlive").add("items", new JsonArray());
        openHome();
        AppTestSupport.waitUntil(() -> shown().contains("暂无"));
        assertImage(R.drawable.empty_content);

        // Nothing listens on port 1 of localhost, so the request fails and the load-failure
        // message appears.
        System.setProperty("yunshang.server", "http://127.0.0.1:1");
        retry();
        AppTestSupport.waitUntil(() -> shown().contains("网络异常，加载失败！"));
        assertImage(R.drawable.error_content);

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        retry();
        AppTestSupport.waitUntil(() -> shown().contains("网络异常，请检查您的网络！"));
        assertImage(R.drawable.error_network);

        System.setProperty("yunshang.server", server);
        // The retry after reset lists 少儿才艺大赛 again, so reset must bring back the items emptied
        // above.
        StubServer.reset();
        retry();
        AppTestSupport.waitUntil(() -> shown().contains("少儿才艺大赛"));
    }

    private ViewGroup panel() {
        // The first child of load_mask is the state panel; retry() and assertImage() rely on its
        // layout, with the image at index 0 and the retry text at index 2.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.load_mask)).getChildAt(0);
    }

    private void retry() {
        TextView retry = (TextView) panel().getChildAt(2);
        assertEquals("点击重试~", retry.getText().toString());
        retry.performClick();
    }

    private void assertImage(int drawable) {
        ImageView image = (ImageView) panel().getChildAt(0);
        // getCreatedFromResId shows which drawable resource the ImageView was given, so the three
        // states are told apart by image as well as by text.
        assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
