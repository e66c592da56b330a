/*
 * Connects each view field of BuySkipVipActivity.ViewHolderHead to its view in the header layout,
 * and clears those fields again. ButterKnife.bind on the holder reaches this class by naming
 * convention. The constructor fills all twenty fields from the inflated header view. unbind()
 * later sets them back to null and may run only once per binding.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuySkipVipActivity$ViewHolderHead_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is non-null from construction until the first unbind(),
   * and unbind() checks it to detect a repeated call.
   */
  private BuySkipVipActivity.ViewHolderHead target;

  /**
   * Must run on the UI thread. The source view must contain every listed id, because each lookup
   * is required rather than optional.
   */
  @UiThread
  public BuySkipVipActivity$ViewHolderHead_ViewBinding(BuySkipVipActivity.ViewHolderHead target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the id is missing from source or
    // the view is not of the given class. The quoted field name appears only in that error
    // message, so a layout change that drops any of these ids fails here, at holder construction.
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mIvZekou = Utils.findRequiredViewAsType(source, R.id.iv_zekou, "field 'mIvZekou'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mRvAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.rv_already_buy, "field 'mRvAlreadyBuy'", RecyclerView.class);
    target.mLinAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.lin_already_buy, "field 'mLinAlreadyBuy'", LinearLayout.class);
    target.mTvClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_class_price, "field 'mTvClassPrice'", TextView.class);
    target.mLinClassPrice = Utils.findRequiredViewAsType(source, R.id.lin_class_price, "field 'mLinClassPrice'", LinearLayout.class);
    target.mTvAlreadyBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_already_buy_price, "field 'mTvAlreadyBuyPrice'", TextView.class);
    target.mLinAlreadyBuyPrice = Utils.findRequiredViewAsType(source, R.id.lin_already_buy_price, "field 'mLinAlreadyBuyPrice'", LinearLayout.class);
    target.mTvHuodongZekou = Utils.findRequiredViewAsType(source, R.id.tv_huodong_zekou, "field 'mTvHuodongZekou'", TextView.class);
    target.mLinHuoqongZekou = Utils.findRequiredViewAsType(source, R.id.lin_huoqong_zekou, "field 'mLinHuoqongZekou'", LinearLayout.class);
    target.mTvVipZekou = Utils.findRequiredViewAsType(source, R.id.tv_vip_zekou, "field 'mTvVipZekou'", TextView.class);
    target.mLinVipZekou = Utils.findRequiredViewAsType(source, R.id.lin_vip_zekou, "field 'mLinVipZekou'", LinearLayout.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'mTvNeedMoney'", TextView.class);
    target.mTvNowJifen = Utils.findRequiredViewAsType(source, R.id.tv_now_jifen, "field 'mTvNowJifen'", TextView.class);
    target.mTvCanGetJifen = Utils.findRequiredViewAsType(source, R.id.tv_can_get_jifen, "field 'mTvCanGetJifen'", TextView.class);
    // ll_buyVip and lin_buy_vip are two separate ids bound to two separate fields, so both must
    // exist in the header layout.
    target.mLlBuyVip = Utils.findRequiredViewAsType(source, R.id.ll_buyVip, "field 'mLlBuyVip'", LinearLayout.class);
    target.mLinBuyVip = Utils.findRequiredViewAsType(source, R.id.lin_buy_vip, "field 'mLinBuyVip'", LinearLayout.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call super so that these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuySkipVipActivity.ViewHolderHead target = this.target;
    // A second unbind() reaches this line with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call hits the check above even
    // though the fields are being cleared through the local copy.
    this.target = null;

    target.mIvVip = null;
    target.mIvZekou = null;
    target.mTvTitle = null;
    target.mImgClose = null;
    target.mRvAlreadyBuy = null;
    target.mLinAlreadyBuy = null;
    target.mTvClassPrice = null;
    target.mLinClassPrice = null;
    target.mTvAlreadyBuyPrice = null;
    target.mLinAlreadyBuyPrice = null;
    target.mTvHuodongZekou = null;
    target.mLinHuoqongZekou = null;
    target.mTvVipZekou = null;
    target.mLinVipZekou = null;
    target.mTvNeedMoney = null;
    target.mTvNowJifen = null;
    target.mTvCanGetJifen = null;
    target.mLlBuyVip = null;
    target.mLinBuyVip = null;
    target.mTvVipPrice = null;
  }
}
