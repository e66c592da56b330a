/*
 * Connects BuySystemFragment to its views with ButterKnife: it finds the order list and the
 * confirm button and sends confirm clicks to onViewClicked. The constructor throws if a required
 * view is missing. unbind clears the fields and the listener, and may run only once.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the order list and the confirm button.
 */
public class BuySystemFragment_ViewBinding implements Unbinder {
  private BuySystemFragment target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View tvConfirmView;

  @UiThread
  public BuySystemFragment_ViewBinding(final BuySystemFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap on confirm calls
    // onViewClicked just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySystemFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListContent = null;
    target.mTvConfirm = null;

    // Removing the listener lets the view no longer hold the fragment through the anonymous class.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
