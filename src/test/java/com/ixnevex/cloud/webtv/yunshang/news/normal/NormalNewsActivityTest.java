/*
 * Robolectric tests for the article screen, plus helpers that other news tests reuse. Each test
 * starts the stub server and sets MyConfig.userName; open then builds the activity with an id
 * extra and waits until the content and comment views have text. The tests check the rendered
 * article, the view count and collect entries stored on the server, and the toast of each action
 * on success and on repeat. They also check the messages for a missing article and a missing
 * advert.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NormalNewsActivityTest {

    /**
     * Records the toast count before the click, so the wait ends on a new toast even when its text
     * equals the last one; it returns that toast's text.
     */
    public static String clickForToast(View button) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    public static String click(Activity a, int id) throws InterruptedException {
        return clickForToast(a.findViewById(id));
    }

    /**
     * The stub server's news data; tests edit it in place to add failures and read it to see what
     * the requests changed.
     */
    public static JsonObject news() {
        return StubServer.get().data("news");
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        // Requests carry this name, as the collect entry "tester/101" shows.
        MyConfig.userName = "tester";
    }

    private NormalNewsActivity open(String id) throws Exception {
        NormalNewsActivity a = Robolectric.buildActivity(NormalNewsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView content = a.findViewById(R.id.news_content);
        TextView comments = a.findViewById(R.id.news_comments);
        waitUntil(() -> content.length() > 0 && comments.length() > 0);
        return a;
    }

    private static String text(NormalNewsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsArticleAndRunsItsActions() throws Exception {
        NormalNewsActivity a = open("101");
        TextView adv = a.findViewById(R.id.news_adv);
        waitUntil(() -> adv.length() > 0);
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("城区新建三座公园\n今年将新建三座城市公园。\n广告：家电以旧换新\n评论：1\n小李：期待！"));
        // Opening the article once counts exactly one view on the server.
        assertEquals(1, news().getAsJsonObject("views").get("101").getAsInt());
        assertEquals("成功收藏", click(a, R.id.news_collect));
        assertEquals("[\"tester/101\"]", news().get("collects").toString());
        assertEquals("已取消收藏", click(a, R.id.news_uncollect));
        assertEquals("点赞成功", click(a, R.id.news_like));
        assertEquals("已取消点赞", click(a, R.id.news_unlike));
        ((EditText) a.findViewById(R.id.news_edit)).setText("好消息");
        assertEquals("跟帖成功，等待审核!", click(a, R.id.news_send));
        assertTrue(news().getAsJsonObject("articles").toString().contains("{\"commentUser\":\"tester\",\"content\":\"好消息\"}"));
    }

    @Test
    public void failedRepliesAreShown() throws Exception {
        NormalNewsActivity a = open("101");
        // Collecting and liking once first, so that the repeated attempts below give the failure
        // toasts.
        click(a, R.id.news_collect);
        click(a, R.id.news_like);
        assertEquals("收藏失败，请稍后重试！", click(a, R.id.news_collect));
        assertEquals("出错了,请稍后重试！", click(a, R.id.news_like));
        assertEquals("跟帖失败，请稍后重试!", click(a, R.id.news_send));
        // Undoing both, so that a second undo fails the same way.
        click(a, R.id.news_uncollect);
        click(a, R.id.news_unlike);
        assertEquals("取消失败，请稍后重试！", click(a, R.id.news_uncollect));
        assertEquals("出错了,请稍后重试！", click(a, R.id.news_unlike));
    }

    @Test
    public void missingArticleAndAdvertErrors() throws Exception {
        NormalNewsActivity a = open("999");
        // Id 999 is absent, so both the content view and the comments view show their empty text.
        assertEquals("暂无任何数据！", text(a, R.id.news_content));
        assertEquals("暂无任何评论！", text(a, R.id.news_comments));
        a = open("105");
        TextView adv = a.findViewById(R.id.news_adv);
        // Article 105 has no advert, so the advert view is hidden instead of showing text, and its
        // comment count is zero.
        waitUntil(() -> adv.getVisibility() == View.GONE);
        assertEquals("评论：0", text(a, R.id.news_comments));
    }
}
