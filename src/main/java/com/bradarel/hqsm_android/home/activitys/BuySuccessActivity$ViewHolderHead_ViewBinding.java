/*
 * Links the three text views of BuySuccessActivity.ViewHolderHead to the views with matching ids
 * in a given view tree, and unlinks them again. The constructor looks up each required view and
 * casts it to TextView, and unbind nulls all three.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuySuccessActivity$ViewHolderHead_ViewBinding implements Unbinder {
  private BuySuccessActivity.ViewHolderHead target;

  @UiThread
  public BuySuccessActivity$ViewHolderHead_ViewBinding(BuySuccessActivity.ViewHolderHead target,
      View source) {
    this.target = target;

    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mTvLookOrder = Utils.findRequiredViewAsType(source, R.id.tv_look_order, "field 'mTvLookOrder'", TextView.class);
    target.mTvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'mTvBackHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessActivity.ViewHolderHead target = this.target;
    // The target is cleared on the first unbind, so any later call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayMoney = null;
    target.mTvLookOrder = null;
    target.mTvBackHome = null;
  }
}
