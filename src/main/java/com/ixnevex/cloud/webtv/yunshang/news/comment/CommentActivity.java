/*
 * Registers a BaseActivity with no behavior of its own under the router path "comment".
 */
package com.ixnevex.cloud.webtv.yunshang.news.comment;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("comment")
public class CommentActivity extends BaseActivity {
}
