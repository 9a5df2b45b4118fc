/*
 * Drives the vote campaign screen against the stub server, which is freshly seeded before each
 * test. Campaign 1 shows its two players, and a vote raises the second player's count both in the
 * toast and in the server's data. Campaign 2 has text but no catalog and no players. Id 9 has
 * neither detail nor catalog. A vote for a player the server has dropped shows failure.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoteCampaignActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Waits until the detail, the catalog and the player info all hold text, whether data or an
     * error line, so the text dump never catches a half-filled screen.
     */
    private VoteCampaignActivity open(String id) throws Exception {
        VoteCampaignActivity a = Robolectric.buildActivity(VoteCampaignActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView detail = a.findViewById(R.id.vote_detail);
        TextView catalog = a.findViewById(R.id.vote_catalog);
        TextView players = a.findViewById(R.id.vote_player_info);
        waitUntil(() -> detail.length() > 0 && catalog.length() > 0 && players.length() > 0);
        return a;
    }

    private JsonObject campaign(String id) {
        // Returns the server's live JSON object, so changes made by the app's requests, or
        // directly by the test, show up here.
        return StubServer.get().data("news").getAsJsonObject("campaigns").getAsJsonObject(id);
    }

    @Test
    public void showsCampaignAndVotes() throws Exception {
        VoteCampaignActivity a = open("1");
        String shown = texts(a.getWindow().getDecorView());
        // The expected block fixes the order of lines: title, description, catalog, player count,
        // then one row per player with its votes.
        assertTrue(shown, shown.contains("最美乡村教师评选\n为你心中的好老师投票。\n栏目：候选人 活动规则\n参赛选手：2人\n王老师（3票） 投票\n陈老师（5票） 投票"));
        // Clicks the second player row, shown with 5 votes, so a successful vote is expected to
        // report 6.
        String toast = NormalNewsActivityTest.clickForToast(((LinearLayout) a.findViewById(R.id.vote_players)).getChildAt(1));
        assertEquals("投票成功，当前6票", toast);
        assertEquals(6, campaign("1").getAsJsonArray("players").get(1).getAsJsonObject().get("voteCount").getAsInt());
        // Opening campaign 1 once is expected to leave exactly one visit recorded for it on the
        // server.
        assertEquals(1, StubServer.get().data("news").getAsJsonObject("visits").get("1").getAsInt());
    }

    @Test
    public void emptyCatalogIsAnErrorButEmptyPlayersAreShown() throws Exception {
        String shown = texts(open("2").getWindow().getDecorView());
        // An empty catalog shows the no-catalog error line, while an empty player list still shows
        // its count as 0.
        assertTrue(shown, shown.contains("筹备中的歌手大赛\n报名即将开始。\n暂无活动栏目！\n参赛选手：0人"));
        shown = texts(open("9").getWindow().getDecorView());
        // Id 9 shows the no-detail and no-catalog lines in place of content, and still shows a
        // player count of 0.
        assertTrue(shown, shown.contains("暂无活动详情！\n暂无活动栏目！\n参赛选手：0人"));
    }

    @Test
    public void voteForAPlayerGoneShowsFailure() throws Exception {
        VoteCampaignActivity a = open("1");
        // Removing the first player from the server data after the screen has loaded makes the
        // first row point to a player the server no longer has.
        campaign("1").getAsJsonArray("players").remove(0);
        assertEquals("投票失败！", NormalNewsActivityTest.clickForToast(((LinearLayout) a.findViewById(R.id.vote_players)).getChildAt(0)));
    }
}
