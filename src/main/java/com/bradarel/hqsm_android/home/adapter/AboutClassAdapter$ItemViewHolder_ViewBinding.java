/*
 * Looks up the twelve views of one AboutClassAdapter item by id and stores each in the matching
 * holder field. A missing id, or a view of the wrong type, throws with the field name in the
 * message. unbind nulls the same twelve fields and drops its reference to the holder. Only a
 * two-argument constructor exists, so the caller must supply the item view as the source.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class AboutClassAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AboutClassAdapter.ItemViewHolder target;

  /**
   * Runs when the holder's constructor calls ButterKnife.bind with its item view, so every lookup
   * searches only that row's view tree.
   */
  @UiThread
  public AboutClassAdapter$ItemViewHolder_ViewBinding(AboutClassAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvAllClassTime = Utils.findRequiredViewAsType(source, R.id.tv_all_class_time, "field 'mTvAllClassTime'", TextView.class);
    target.mTbBar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'mTbBar'", RatingBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'mTvStudyNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    // mLine is bound as a plain View, so only its presence is checked, not its type.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutClassAdapter.ItemViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvClassName = null;
    target.mTvAllClassTime = null;
    target.mTbBar = null;
    target.mTvScore = null;
    target.mTvStudyNum = null;
    target.mTvPrice = null;
    target.mTvIntegral = null;
    target.mLlIntegral = null;
    target.mTvVip = null;
    target.mLinPrice = null;
    target.mLine = null;
  }
}
