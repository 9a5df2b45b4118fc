/*
 * Start entry run as a test. It starts the stub server and prints its address, then opens
 * HomeActivity. It waits until the recycler list has at least one item, lays the window out at
 * 1080 by 1920 pixels and prints every visible text. There are no assertions; the printed output
 * is the result.
 */
package com.ixnevex.cloud.webtv.yunshang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnevex.cloud.webtv.yunshang.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The start command (README): the stub server, then the launcher screen, printed. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stub server at " + StubServer.start());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycle_view);
        AppTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates its row views during layout, so a fixed measure and layout are
        // needed before the rows' text can be collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + home.getClass().getSimpleName() + " shows:\n" + AppTestSupport.texts(root));
    }
}
