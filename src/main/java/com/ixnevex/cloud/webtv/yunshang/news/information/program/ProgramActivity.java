/*
 * Registers a BaseActivity with no behavior of its own under the router path "program".
 */
package com.ixnevex.cloud.webtv.yunshang.news.information.program;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("program")
public class ProgramActivity extends BaseActivity {
}
