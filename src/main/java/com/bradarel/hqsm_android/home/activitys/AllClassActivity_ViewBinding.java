/*
 * Looks up an AllClassActivity's views by id and writes them into its two fields. It searches the
 * window's decor view unless the caller supplies another root. unbind nulls both fields and leaves
 * the binding spent.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the course list and its pull-to-refresh layout.
 */
public class AllClassActivity_ViewBinding implements Unbinder {
  private AllClassActivity target;

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllClassActivity_ViewBinding(AllClassActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Required lookup: a missing refresh_layout, or a view there that is not a SmartRefreshLayout,
    // throws during construction.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassActivity target = this.target;
    // The first unbind nulls target, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
