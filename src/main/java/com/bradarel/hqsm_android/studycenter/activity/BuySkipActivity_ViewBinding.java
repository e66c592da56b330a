/*
 * Butter Knife binding for BuySkipActivity. The constructor finds the list and the confirm text in
 * the given root, stores them in the activity's fields and sends confirm clicks to
 * onViewClicked(View). unbind clears these fields and may run only once; a second call throws.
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

public class BuySkipActivity_ViewBinding implements Unbinder {
  private BuySkipActivity target;

  /**
   * The confirm view is kept here so unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View tvConfirmView;

  @UiThread
  public BuySkipActivity_ViewBinding(final BuySkipActivity target, View source) {
    this.target = target;

    View view;
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // quick repeated taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySkipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.listContent = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
