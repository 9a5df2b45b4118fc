/*
 * Robolectric tests for the circle user page opened with a dstUsername extra. The first pages
 * through the user's posts and then runs follow, unfollow, block, shield and unblock, checking
 * each toast and the follows and blocks lists read through state(...). The second opens an unknown
 * user and, while the error is shown, adds that user to the stub server's circle data. It then
 * clicks the retry text to prove the page reloads from the server instead of keeping the error.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.click;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.open;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.screen;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.shows;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CircleUserActivityTest {

    @Test
    public void showsUserAndRunsItsActions() throws Exception {
        CircleUserActivity a = open(CircleUserActivity.class, "dstUsername", "alice");
        shows(a, "爱丽丝", "周末去爬山", "古镇小吃");
        assertFalse(screen(a).contains("新买的相机"));
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "新买的相机");
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "没有更多了");
        click(a, R.id.follow_btn, "关注成功！");
        assertTrue(state("follows").contains("\"dstUsername\":\"alice\""));
        click(a, R.id.unfollow_btn, "取关成功！");
        // Equality with "[]" means the follow added above was the only entry, and unfollowing
        // removed it.
        assertEquals("[]", state("follows"));
        click(a, R.id.block_btn, "您已屏蔽该用户！");
        assertTrue(state("blocks").contains("{\"username\":\"bob\",\"dstUsername\":\"alice\"}"));
        // The shield button is checked only by its toast; no stored state is asserted for it.
        click(a, R.id.shield_btn, "可以私信对方！");
        click(a, R.id.unblock_btn, "解除屏蔽成功！");
        assertFalse(state("blocks").contains("\"dstUsername\":\"alice\""));
    }

    @Test
    public void unknownUserShowsLoadErrorAndRetryReloads() throws Exception {
        CircleUserActivity a = open(CircleUserActivity.class, "dstUsername", "nobody");
        shows(a, "解析异常，加载失败！");
        // The user is added straight into the live stub data, so the next request succeeds without
        // rebuilding the activity.
        StubServer.get().data("circle").getAsJsonArray("users").add(new JsonParser().parse("{\"username\":\"nobody\",\"nickName\":\"无名\"}"));
        ArrayList<View> retry = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(retry, "点击重试", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        shows(a, "无名");
        assertFalse(screen(a).contains("解析异常"));
    }
}
