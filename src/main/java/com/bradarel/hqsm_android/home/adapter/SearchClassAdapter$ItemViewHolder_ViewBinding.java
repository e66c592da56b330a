/*
 * Binds the hot-search list, clear icon and history list of SearchClassAdapter.ItemViewHolder to
 * the views in one inflated search panel, and releases them on unbind. ButterKnife.bind in the
 * holder's constructor creates this binder. Each lookup fails with an IllegalStateException naming
 * the field if the id is missing or the view has another type. Calling unbind a second time throws
 * because target is already null.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class SearchClassAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SearchClassAdapter.ItemViewHolder target;

  @UiThread
  public SearchClassAdapter$ItemViewHolder_ViewBinding(SearchClassAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mHotRecycleView = Utils.findRequiredViewAsType(source, R.id.hot_recycle_view, "field 'mHotRecycleView'", RecyclerView.class);
    target.mIvHistoryClear = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'mIvHistoryClear'", ImageView.class);
    target.mHistoryRecycleView = Utils.findRequiredViewAsType(source, R.id.history_recycle_view, "field 'mHistoryRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotRecycleView = null;
    target.mIvHistoryClear = null;
    target.mHistoryRecycleView = null;
  }
}
