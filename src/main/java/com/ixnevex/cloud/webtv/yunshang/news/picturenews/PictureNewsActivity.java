/*
 * Registers a memberless BaseActivity subclass under the router path news_picture.
 */
package com.ixnevex.cloud.webtv.yunshang.news.picturenews;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("news_picture")
public class PictureNewsActivity extends BaseActivity {
}
