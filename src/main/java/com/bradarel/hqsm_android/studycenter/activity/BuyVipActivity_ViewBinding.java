/*
 * Butter Knife binding for BuyVipActivity. It binds the back image, the list and the confirm-pay
 * text, and sends clicks from both clickable views to one onViewClicked(View), which receives the
 * clicked view. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set. unbind nulls every field and detaches both listeners, and it may
 * run only once.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View imgBackView;
  private View tvConfirmPayView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Binds against the whole window, so this must run after setContentView, or findRequiredView
    // throws for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Both listeners call the same handler with the view, so a handler can branch on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirmPay, "field 'tvConfirmPay' and method 'onViewClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tv_confirmPay, "field 'tvConfirmPay'", TextView.class);
    tvConfirmPayView = view;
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
    BuyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that a repeated unbind throws at the check above.
    this.target = null;

    target.imgBack = null;
    target.listContent = null;
    target.tvConfirmPay = null;

    // Detaching the listeners stops a click that arrives after unbind from reaching the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
  }
}
