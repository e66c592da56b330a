/*
 * Connects a PlayDetailAdapter.TopViewHolder to its inflated layout. The constructor finds
 * fourteen required views in source by id, checks each against the expected widget class and
 * assigns it to the matching holder field. No click handlers are attached here, because the holder
 * sets its own listeners on every bind. unbind clears target before nulling the same fourteen
 * fields, so a second call finds target null and throws IllegalStateException instead of touching
 * a released holder.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class PlayDetailAdapter$TopViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and that null check is what stops
   * double unbinding.
   */
  private PlayDetailAdapter.TopViewHolder target;

  @UiThread
  public PlayDetailAdapter$TopViewHolder_ViewBinding(PlayDetailAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field. A layout change that drops or retypes one of these views therefore fails when the
    // holder is created.
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mTvNowStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_now_study_num, "field 'mTvNowStudyNum'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'mTvHomework'", TextView.class);
    target.mIvFavorites = Utils.findRequiredViewAsType(source, R.id.iv_favorites, "field 'mIvFavorites'", ImageView.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'mTvStudy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's views are released.
    PlayDetailAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassName = null;
    target.mTvPrice = null;
    target.mTvIntegral = null;
    target.mLlIntegral = null;
    target.mTvVip = null;
    target.mLinPrice = null;
    target.mTvNowStudyNum = null;
    target.mTvScore = null;
    target.mTvHomework = null;
    target.mIvFavorites = null;
    target.mIvGood = null;
    target.mIvShare = null;
    target.mTvStatus = null;
    target.mTvStudy = null;
  }
}
