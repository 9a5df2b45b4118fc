/*
 * Binds QCYLiveListActivity's five view fields to a view tree and clears them again. The
 * constructor looks up each required id and fails if one is absent or has the wrong type. unbind
 * sets each field to null and marks the binding cleared, so a second unbind throws
 * IllegalStateException.
 */
package com.ixnevex.cloud.webtv.yunshang.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

public class QCYLiveListActivity_ViewBinding<T extends QCYLiveListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QCYLiveListActivity_ViewBinding(T target, View view) {
    // Kept so unbind knows whose fields to clear, and nulled at the end of unbind to mark the
    // binding cleared.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loadMask = Utils.findRequiredViewAsType(view, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.loadMask = null;
    target.backBtn = null;

    this.target = null;
  }
}
