/*
 * Robolectric tests for the town list screen: openAndSee builds the activity with an id extra
 * against the started stub server and waits for an expected text in the window. Id 9 lists 西湖镇, id
 * 22 has an empty section and shows the empty message, and 99, which the stub doesn't know, shows
 * the parse-error message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;

import android.content.Intent;
import android.view.View;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Town2ListActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private void openAndSee(String id, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Town2ListActivity.class).putExtra("id", id);
        View root = Robolectric.buildActivity(Town2ListActivity.class, intent).setup().get().getWindow().getDecorView();
        waitUntil(() -> texts(root).contains(text));
    }

    @Test
    public void listsTheTowns() throws Exception {
        openAndSee("9", "西湖镇");
    }

    @Test
    public void emptySectionAndUnknownSection() throws Exception {
        openAndSee("22", "暂无任何内容！");
        openAndSee("99", "解析出错，加载失败！");
    }
}
