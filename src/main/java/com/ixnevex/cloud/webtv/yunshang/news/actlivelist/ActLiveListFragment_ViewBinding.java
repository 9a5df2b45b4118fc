/*
 * Binds the fragment's list and loading-layout fields to the views with matching ids under the
 * given root, and sets them back to null on unbind.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.weavey.loading.lib.LoadingLayout;

public class ActLiveListFragment_ViewBinding<T extends ActLiveListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ActLiveListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This fails right away if the view is absent or has a different type, so the layout must
    // contain both ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.loadMask = Utils.findRequiredViewAsType(source, R.id.load_mask, "field 'loadMask'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.loadMask = null;

    this.target = null;
  }
}
