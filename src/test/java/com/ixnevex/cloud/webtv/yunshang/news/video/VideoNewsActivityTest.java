/*
 * Robolectric tests for the video news screen that reuse click and news from
 * NormalNewsActivityTest. Setup starts the stub server and sets the user name to viewer; open
 * builds the activity with an id extra and waits until the content has text. One test walks
 * through the view count, collect, uncollect and comment, each followed by a repeat. The other
 * checks the empty and failed detail messages.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;
import static com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivityTest.click;
import static com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivityTest.news;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoNewsActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        MyConfig.userName = "viewer";
    }

    private VideoNewsActivity open(String id) throws Exception {
        VideoNewsActivity a = Robolectric.buildActivity(VideoNewsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView content = a.findViewById(R.id.news_content);
        waitUntil(() -> content.length() > 0);
        return a;
    }

    private static String content(VideoNewsActivity a) {
        return ((TextView) a.findViewById(R.id.news_content)).getText().toString();
    }

    @Test
    public void showsVideoNewsAndRunsItsActions() throws Exception {
        VideoNewsActivity a = open("105");
        assertEquals("地铁二号线试运行", ((TextView) a.findViewById(R.id.news_title)).getText().toString());
        assertEquals("视频：二号线试运行。", content(a));
        assertEquals(1, news().getAsJsonObject("views").get("105").getAsInt());
        assertEquals("成功收藏", click(a, R.id.news_collect));
        // The entry "viewer/105" is the user name from setUp joined with the article id.
        assertEquals("[\"viewer/105\"]", news().get("collects").toString());
        assertEquals("已取消收藏", click(a, R.id.news_uncollect));
        // The entry is already gone, so a second uncollect gives the failure toast.
        assertEquals("取消失败，请稍后重试！", click(a, R.id.news_uncollect));
        ((EditText) a.findViewById(R.id.news_edit)).setText("画面清晰");
        assertEquals("跟帖成功，等待审核!", click(a, R.id.news_send));
        // Exactly one comment is stored before the second send, which is expected to fail.
        assertEquals(1, news().getAsJsonObject("articles").getAsJsonObject("105").getAsJsonArray("articleComment").size());
        assertEquals("跟帖失败，请稍后重试!", click(a, R.id.news_send));
    }

    @Test
    public void detailCodes() throws Exception {
        assertEquals("暂无任何内容！", content(open("999")));
        // From here the detail request answers 500, so reopening 105, which loaded above, shows
        // the parse-error message.
        news().getAsJsonObject("fail").addProperty("/App_Config/news/commonNews", 500);
        assertEquals("解析出错，加载失败！", content(open("105")));
    }
}
