/*
 * Robolectric tests that open the topic-detail screen for a tag with the shared circle helpers,
 * page its topic list with more_btn, post a comment on one topic and read the stored posts back
 * through state("posts"). A second test opens a tag the server doesn't know and expects its error
 * text.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.click;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.open;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.screen;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.shows;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.state;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @Test
    public void showsTagPagesTopicsAndComments() throws Exception {
        TopicDetailActivity a = open(TopicDetailActivity.class, "tagId", "1");
        shows(a, "#旅行#\n分享旅途见闻", "alice：周末去爬山", "dave：湖边日落");
        // Only the first page is loaded at start, so the third topic must stay hidden until
        // more_btn is clicked.
        assertFalse(screen(a).contains("古镇小吃"));
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "alice：古镇小吃");
        a.findViewById(R.id.more_btn).performClick();
        // A click past the last page shows the end-of-list text instead of adding rows.
        shows(a, "没有更多了");
        ((ViewGroup) a.findViewById(R.id.topic_list)).getChildAt(1).performClick();
        ((EditText) a.findViewById(R.id.edit_text)).setText("景色好&人少");
        click(a, R.id.send_btn, "评论成功！");
        // The expected post ties child 1 of the list to topicId 2, and the '&' checks that the
        // comment is stored exactly as typed.
        assertTrue(state("posts").contains("{\"postId\":\"4\",\"topicId\":\"2\",\"username\":\"bob\",\"reply\":\"\",\"content\":\"景色好&人少\"}"));
    }

    @Test
    public void unknownTagShowsTheMappedError() throws Exception {
        TopicDetailActivity a = open(TopicDetailActivity.class, "tagId", "9");
        shows(a, "内容不存在或已删除！");
    }
}
