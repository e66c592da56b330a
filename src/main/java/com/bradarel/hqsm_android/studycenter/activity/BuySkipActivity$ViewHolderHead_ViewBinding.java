/*
 * Connects the head holder's two fields to views found by id in a source view, and clears them on
 * unbind. Each lookup uses ButterKnife's required-view helper with the expected type. unbind nulls
 * its own target reference before clearing the fields, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuySkipActivity$ViewHolderHead_ViewBinding implements Unbinder {
  private BuySkipActivity.ViewHolderHead target;

  @UiThread
  public BuySkipActivity$ViewHolderHead_ViewBinding(BuySkipActivity.ViewHolderHead target,
      View source) {
    this.target = target;

    target.llBuyVip = Utils.findRequiredViewAsType(source, R.id.ll_buyVip, "field 'llBuyVip'", LinearLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySkipActivity.ViewHolderHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBuyVip = null;
    target.imgClose = null;
  }
}
