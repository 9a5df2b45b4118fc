/*
 * Robolectric tests for the paged news list opened with a column id and a title extra; they read
 * the adapter's items, the top-article header, the advert line and the status text. The first test
 * loads id 10 page by page to the end and then makes the stub's homeNews path fail. The other
 * tests cover an empty column, an unknown one and a top count that is not a number. The stub data
 * is edited through NormalNewsActivityTest.news().
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;
import static com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivityTest.news;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private NewsListActivity open(String id) {
        return Robolectric.buildActivity(NewsListActivity.class,
                new Intent().putExtra("id", id).putExtra("title", "本地新闻")).setup().get();
    }

    private static String text(NewsListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Joins each adapter item's toString with ";", so the result depends on what the items print.
     */
    private static String titles(NewsListActivity a) {
        ListAdapter adapter = ((ListView) a.findViewById(R.id.news_list)).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            sb.append(adapter.getItem(i)).append(";");
        }
        return sb.toString();
    }

    @Test
    public void listsNewsPageByPage() throws Exception {
        NewsListActivity a = open("10");
        // The list, header and advert load separately, so all three are awaited before any of them
        // is compared.
        waitUntil(() -> titles(a).length() > 0 && text(a, R.id.news_list_header).length() > 0
                && text(a, R.id.news_list_adv).length() > 0);
        assertEquals("本地新闻", text(a, R.id.news_list_title));
        assertEquals("置顶文章：2篇", text(a, R.id.news_list_header));
        assertEquals("广告：家电以旧换新", text(a, R.id.news_list_adv));
        assertEquals("城区新建三座公园;夏季防汛工作部署;本地特产亮相博览会;", titles(a));
        a.findViewById(R.id.news_list_more).performClick();
        waitUntil(() -> titles(a).endsWith("地铁二号线试运行;"));
        // Three rows on the first page plus two on the second give five, and the next click finds
        // no more.
        assertEquals(5, ((ListView) a.findViewById(R.id.news_list)).getAdapter().getCount());
        a.findViewById(R.id.news_list_more).performClick();
        waitUntil(() -> text(a, R.id.news_list_status).equals("no more"));
        // Even after the end is reached, a failing request must still report its own error.
        news().getAsJsonObject("fail").addProperty("/App_Config/app/homeNews", 500);
        a.findViewById(R.id.news_list_more).performClick();
        waitUntil(() -> text(a, R.id.news_list_status).equals("解析出错，加载失败！"));
        // The failed page leaves the five loaded rows in place.
        assertEquals(5, ((ListView) a.findViewById(R.id.news_list)).getAdapter().getCount());
    }

    @Test
    public void firstPageCodes() throws Exception {
        NewsListActivity a = open("11");
        // Column 11 has no articles, no advert that can be parsed and no top articles, and each
        // part shows its own message.
        waitUntil(() -> text(a, R.id.news_list_status).equals("暂无任何内容！")
                && text(a, R.id.news_list_adv).equals("广告数据解析失败！")
                && text(a, R.id.news_list_header).equals("置顶文章：0篇"));
        NewsListActivity b = open("404");
        waitUntil(() -> text(b, R.id.news_list_status).equals("解析出错，加载失败！"));
    }

    @Test
    public void headerCountThatIsNotANumberShowsTheHeaderError() throws Exception {
        // A top count that is not a number must give the header's own error instead of a count.
        news().getAsJsonObject("tops").addProperty("10", "很多");
        NewsListActivity a = open("10");
        waitUntil(() -> text(a, R.id.news_list_header).equals("置顶文章数获取失败！"));
    }
}
