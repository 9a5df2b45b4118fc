/*
 * Reports topic 1 as bob. After choosing the second radio option, entering text and sending, the
 * screen must show success, finish, and leave a report on the server with object id, type, content
 * and target user. A report on topic 99 must show the not-found message.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.click;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.open;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.state;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleComplainActivityTest {

    @Test
    public void sendsReportAndShowsErrors() throws Exception {
        CircleComplainActivity a = open(CircleComplainActivity.class, "topicId", "1", "dstUsername", "alice");
        ((RadioGroup) a.findViewById(R.id.type_group)).getChildAt(1).performClick();
        ((EditText) a.findViewById(R.id.edit_text)).setText("广告");
        click(a, R.id.send_btn, "举报成功！");
        assertTrue(a.isFinishing());
        // The second radio option, child index 1, is expected to be stored as type "2".
        String reports = state("reports");
        assertTrue(reports, reports.contains("\"objectId\":\"1\"") && reports.contains("\"type\":\"2\"")
                && reports.contains("\"content\":\"广告\"") && reports.contains("\"dstUsername\":\"alice\""));
        // The expected toast for topic 99 is the same text that LoginUtils gives for code 104.
        a = open(CircleComplainActivity.class, "topicId", "99", "dstUsername", "alice");
        click(a, R.id.send_btn, "内容不存在或已删除！");
    }
}
