/*
 * Butter Knife binding for BuySkipVipActivity. It binds the confirm text, whose clicks go to the
 * no-argument onViewClicked, and then the list. unbind nulls both fields, detaches the listener
 * and throws if it is called again.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuySkipVipActivity_ViewBinding implements Unbinder {
  private BuySkipVipActivity target;

  private View tvConfirmView;

  @UiThread
  public BuySkipVipActivity_ViewBinding(final BuySkipVipActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the root, findRequiredView throws, and the description string
    // names the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This activity's handler takes no view, so it cannot tell which view was clicked.
        target.onViewClicked();
      }
    });
    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySkipVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind throw instead of touching a stale activity.
    this.target = null;

    target.mTvConfirm = null;
    target.mListContent = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
