/*
 * Pages circle notices as bob. The first page shows two notices but not "圈子规则已更新". One press of
 * more_btn loads that notice, and a further press reports "没有更多了". Each press is expected to ask
 * the server for the notices after those already shown.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message;

import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.open;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.screen;
import static com.ixnevex.cloud.webtv.yunshang.circle.CircleTestSupport.shows;
import static org.junit.Assert.assertFalse;

import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleMessageActivityTest {

    @Test
    public void pagesNoticesByLastMessageId() throws Exception {
        CircleMessageActivity a = open(CircleMessageActivity.class);
        shows(a, "欢迎加入圈子", "请文明发言");
        assertFalse(screen(a).contains("圈子规则已更新"));
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "圈子规则已更新");
        a.findViewById(R.id.more_btn).performClick();
        shows(a, "没有更多了");
    }
}
