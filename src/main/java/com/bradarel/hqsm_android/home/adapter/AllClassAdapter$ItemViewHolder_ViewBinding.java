/*
 * Binds the holder's single nested RecyclerView field from the class_recycle_view id under the
 * item view. unbind clears that field, and a second unbind throws.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class AllClassAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AllClassAdapter.ItemViewHolder target;

  @UiThread
  public AllClassAdapter$ItemViewHolder_ViewBinding(AllClassAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mClassRecycleView = Utils.findRequiredViewAsType(source, R.id.class_recycle_view, "field 'mClassRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassAdapter.ItemViewHolder target = this.target;
    // Clearing target before nulling the field makes a repeated call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassRecycleView = null;
  }
}
