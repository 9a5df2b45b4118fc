/*
 * An activity registered with the router under luck_draw; its onCreate only delegates to
 * BaseActivity and sets no layout of its own.
 */
package com.ixnevex.cloud.webtv.yunshang.news.luckydraw;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.chenenyu.router.annotation.Route;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;

@Route("luck_draw")
public class LuckDrawActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
