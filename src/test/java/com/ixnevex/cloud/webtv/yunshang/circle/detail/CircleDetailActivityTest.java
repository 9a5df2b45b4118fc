/*
 * Runs the circle topic screen as bob against seeded topics 1 and 2. The tests cover loading a
 * topic with its comments, following, liking and unliking, opening the report screen, deleting the
 * topic, paging comments, reply targets, private-message checks, a gagged user, and server errors
 * for missing topics and comments. Toasts, screen text and the server's JSON lists serve as
 * evidence.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.click;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.open;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.screen;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.shows;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.circle.complain.CircleComplainActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    @Test
    public void showsTopicAndRunsItsActions() throws Exception {
        CircleDetailActivity a = open(CircleDetailActivity.class, "topicId", "1");
        // Comment rows read "author：text", and a reply row reads "author 回复 target：text".
        shows(a, "alice：周末去爬山", "carol：下次一起", "dave 回复 bob：同感");
        click(a, R.id.follow_btn, "关注成功！");
        assertTrue(state("follows").contains("{\"username\":\"bob\",\"dstUsername\":\"alice\"}"));
        click(a, R.id.love_btn, "点赞成功！");
        assertTrue(state("loves").contains("\"topicId\":\"1\""));
        click(a, R.id.unlove_btn, "已取消点赞！");
        // After the unlike the loves list is empty again, so the like added just before was the
        // only entry.
        assertEquals("[]", state("loves"));
        a.findViewById(R.id.report_btn).performClick();
        // The report button only opens CircleComplainActivity, passing the topic author and the
        // topic id as extras.
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(CircleComplainActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("alice", report.getStringExtra("dstUsername"));
        assertEquals("1", report.getStringExtra("topicId"));
        // The topic is deleted last because a successful delete finishes the screen.
        click(a, R.id.delete_topic_btn, "删除成功！");
        assertTrue(a.isFinishing());
        assertFalse(state("topics").contains("\"topicId\":\"1\""));
    }

    @Test
    public void pagesCommentsUntilNoMore() throws Exception {
        CircleDetailActivity a = open(CircleDetailActivity.class, "topicId", "1");
        shows(a, "carol：下次一起");
        // The first page does not hold every comment; "好地方" appears only after more_btn loads the
        // next page.
        assertFalse(screen(a).contains("好地方"));
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "bob：好地方");
        a.findViewById(R.id.more_btn).performClick();
        // A further press with nothing left shows "没有更多了" and adds no rows, so the list holds 3
        // comments in total.
        shows(a, "没有更多了");
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.comment_list)).getChildCount());
    }

    @Test
    public void commentKeepsReplyTargetAndReplyClearsIt() throws Exception {
        CircleDetailActivity a = open(CircleDetailActivity.class, "topicId", "1");
        shows(a, "carol：下次一起");
        EditText edit = a.findViewById(R.id.edit_text);
        ((ViewGroup) a.findViewById(R.id.comment_list)).getChildAt(0).performClick();
        // The text contains "=" and "&", so it checks that these characters reach the server and
        // come back unchanged.
        edit.setText("门票=50元&免费停车");
        click(a, R.id.send_btn, "评论成功！");
        shows(a, "bob：门票=50元&免费停车");
        // Clicking the first comment, carol's, set the reply target, and a plain send leaves it,
        // and the hint that names it, in place.
        assertEquals("回复 carol", edit.getHint().toString());
        edit.setText("回复一句");
        // The reply button sends to the chosen target, then resets the hint to the default "写评论".
        click(a, R.id.reply_btn, "评论成功！");
        shows(a, "bob 回复 carol：回复一句");
        assertEquals("写评论", edit.getHint().toString());
    }

    @Test
    public void messageCheckAndGaggedUser() throws Exception {
        CircleDetailActivity a = open(CircleDetailActivity.class, "topicId", "1");
        shows(a, "alice：周末去爬山");
        // The same button checks whether the user may message the topic author: alice on topic 1
        // allows it, while dave on topic 2 refuses.
        click(a, R.id.shield_btn, "可以私信对方！");
        a = open(CircleDetailActivity.class, "topicId", "2");
        shows(a, "dave：湖边日落");
        click(a, R.id.shield_btn, "对不起，对方拒绝和你聊天！");
        // As carol, whom the seeded data treats as gagged, the check gives the admin-gag message
        // and a send gets the text for code 155.
        MyConfig.userName = "carol";
        click(a, R.id.shield_btn, "对不起，管理员禁言了你！");
        ((EditText) a.findViewById(R.id.edit_text)).setText("说话");
        click(a, R.id.send_btn, "您已经被管理员限制言论！");
        // The rejected comment must not appear in the server's posts.
        assertFalse(state("posts").contains("说话"));
    }

    @Test
    public void deletesCommentsAndShowsServerErrors() throws Exception {
        CircleDetailActivity a = open(CircleDetailActivity.class, "topicId", "99");
        // A missing topic puts the not-found text on the screen itself, which shows waits for.
        shows(a, "内容不存在或已删除！");
        a = open(CircleDetailActivity.class, "topicId", "1");
        shows(a, "carol：下次一起");
        ViewGroup list = a.findViewById(R.id.comment_list);
        // Selecting a row makes delete_comment_btn act on that comment. After carol's comment is
        // deleted, the refreshed list shows bob's.
        list.getChildAt(0).performClick();
        click(a, R.id.delete_comment_btn, "删除成功！");
        shows(a, "bob：好地方");
        assertFalse(screen(a).contains("下次一起"));
        list.getChildAt(0).performClick();
        // Removing posts element 1 straight from the server data is expected to make the selected
        // comment missing, which gives the stale-comment message.
        StubServer.get().data("circle").getAsJsonArray("posts").remove(1);
        click(a, R.id.delete_comment_btn, "评论或已删除，请刷新后重试！");
        // Removing the first topic the same way makes deleting topic 1 fail with the topic-gone
        // message.
        StubServer.get().data("circle").getAsJsonArray("topics").remove(0);
        click(a, R.id.delete_topic_btn, "该主题或已删除，删除失败！");
    }
}
