/*
 * Hosts the home screen. On a fresh start it parses app_config.json from assets with Gson and adds
 * a HomeMainFragment, built from the logo, background and menus, to home_container. On every start
 * it marks that fragment as visible to the user. updateStatusBar lets callers set or clear the
 * light status bar flag.
 */
package com.ixnevex.cloud.webtv.yunshang.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.BaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.AppConfigBean;
import com.ixnevex.cloud.webtv.yunshang.home.main.HomeMainFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

@Route("home")
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // A recreated activity keeps the fragment that the system restored from its arguments.
        if (savedInstanceState == null) {
            AppConfigBean config;
            // try-with-resources closes the reader even when parsing throws, and the asset is
            // decoded as UTF-8.
            try (Reader reader = new InputStreamReader(getAssets().open("app_config.json"), "UTF-8")) {
                config = new Gson().fromJson(reader, AppConfigBean.class);
            } catch (IOException e) {
                // A missing or unreadable config file stops the activity, because the fragment
                // cannot be built without it.
                throw new IllegalStateException(e);
            }
            HomeMainFragment fragment = HomeMainFragment.newInstance(config.getLogo(), config.getBackground(), config.getMenus());
            // commitNow adds the fragment synchronously, so the findFragmentById lookup below
            // already sees it.
            getSupportFragmentManager().beginTransaction().add(R.id.home_container, fragment).commitNow();
        }
        // Runs on both fresh and restored starts, so a restored fragment also gets the visible
        // hint. A fragment must be in home_container at this point.
        getSupportFragmentManager().findFragmentById(R.id.home_container).setUserVisibleHint(true);
    }

    public void updateStatusBar(boolean light) {
        // The light status bar flag exists from API 23 (M), so older devices skip the call.
        // Passing 0 replaces all system UI visibility flags, not only this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }
}
