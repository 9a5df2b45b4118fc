/*
 * Registers a memberless BaseActivity subclass under the router path news_title.
 */
package com.ixnevex.cloud.webtv.yunshang.news.titlenews;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("news_title")
public class TitleNewsActivity extends BaseActivity {
}
