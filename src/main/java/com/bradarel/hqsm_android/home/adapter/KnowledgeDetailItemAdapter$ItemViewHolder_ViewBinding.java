/*
 * Binds the fifteen view fields of KnowledgeDetailItemAdapter.ItemViewHolder to views in a row
 * layout, and later releases them. The constructor looks up each view by id under the given source
 * view and casts it to the field's declared type. unbind then drops the holder reference and nulls
 * every field. The holder's own constructor starts this binding through ButterKnife.bind, so both
 * field lists here must stay in step with the @BindView annotations there.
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

public class KnowledgeDetailItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private KnowledgeDetailItemAdapter.ItemViewHolder target;

  @UiThread
  public KnowledgeDetailItemAdapter$ItemViewHolder_ViewBinding(
      KnowledgeDetailItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id, or the view has another type,
    // ButterKnife throws with the quoted field name in the message instead of leaving the field
    // null.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTVip = Utils.findRequiredViewAsType(source, R.id.t_vip, "field 'mTVip'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    target.mRbBar = Utils.findRequiredViewAsType(source, R.id.rb_bar, "field 'mRbBar'", RatingBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'mTvStudyNum'", TextView.class);
    target.mLinScore = Utils.findRequiredViewAsType(source, R.id.lin_score, "field 'mLinScore'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDetailItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that any later unbind call reaches the exception above.
    this.target = null;

    // Nulling each reference means the holder no longer points at the row's views after unbinding.
    target.mIvImg = null;
    target.mTVip = null;
    target.mTvClassName = null;
    target.mTvClassTime = null;
    target.mRbBar = null;
    target.mTvScore = null;
    target.mTvStudyNum = null;
    target.mLinScore = null;
    target.mTvPrice = null;
    target.mTvIntegral = null;
    target.mLlIntegral = null;
    target.mTvVip = null;
    target.mLinPrice = null;
    target.mIvShare = null;
    target.mLinContent = null;
  }
}
