/*
 * Robolectric tests for the teletext scene list: each test starts the stub server, opens the
 * activity and waits until the window's text contains an expected string. The second test first
 * empties the live scenes to get the empty message. It then adds /scene/list with 500 to the
 * stub's fail table and opens a fresh activity to get the parse-error message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;

import android.view.View;

import com.google.gson.JsonArray;
import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeleTextListActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private void openAndSee(String text) throws Exception {
        View root = Robolectric.buildActivity(TeleTextListActivity.class).setup().get().getWindow().getDecorView();
        waitUntil(() -> texts(root).contains(text));
    }

    @Test
    public void listsTheScenes() throws Exception {
        openAndSee("两会现场图文直播");
    }

    @Test
    public void emptyAndFailedReplies() throws Exception {
        StubServer.get().data("live").add("scenes", new JsonArray());
        openAndSee("暂无任何内容！");
        StubServer.get().data("live").getAsJsonObject("fail").addProperty("/scene/list", 500);
        openAndSee("解析出错，加载失败！");
    }
}
