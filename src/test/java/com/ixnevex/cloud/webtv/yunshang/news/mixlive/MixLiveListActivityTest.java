/*
 * Robolectric tests for the mixed live list, opened with a type extra once the stub server has
 * started. openAndSee replaces the shared activity field with a new screen and waits for a text.
 * moreAndToast clicks btn_more and waits until the latest toast equals a given text. The tests
 * page type 1 to its end, then check the empty type 3, a failing next page and a failing first
 * page.
 */
package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MixLiveListActivityTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private void openAndSee(String type, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixLiveListActivity.class).putExtra("type", type);
        activity = Robolectric.buildActivity(MixLiveListActivity.class, intent).setup().get();
        see(text);
    }

    private void see(String text) throws Exception {
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    private void moreAndToast(String text) throws Exception {
        activity.findViewById(R.id.btn_more).performClick();
        // Only the latest toast is compared, so an earlier toast with the same text would end the
        // wait at once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pagesToTheEnd() throws Exception {
        openAndSee("1", "午间快讯");
        // Only the first page is shown before btn_more, so 晚间直播 must still be missing.
        assertFalse(texts(activity.getWindow().getDecorView()).contains("晚间直播"));
        activity.findViewById(R.id.btn_more).performClick();
        see("晚间直播");
        // Earlier rows remain after loading more, which shows the new page is appended and does
        // not replace the old one.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("早间新闻直播"));
        moreAndToast("no more");
    }

    @Test
    public void emptyAndFailedPages() throws Exception {
        openAndSee("3", "暂无任何内容！");
        openAndSee("1", "城市访谈");
        // From here /media/list answers 500, so the next page fails with a toast, and a fresh
        // first page shows the error in place of the list.
        StubServer.get().data("live").getAsJsonObject("fail").addProperty("/media/list", 500);
        moreAndToast("解析异常，加载失败！");
        openAndSee("1", "解析异常，加载失败！");
    }
}
