/*
 * Empty screen registered with the router as "act_comment_list"; it adds nothing to BaseActivity.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.comment;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("act_comment_list")
public class CommentListActivity extends BaseActivity {
}
