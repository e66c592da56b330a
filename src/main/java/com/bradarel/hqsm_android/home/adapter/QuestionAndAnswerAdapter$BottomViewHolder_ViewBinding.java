/*
 * Connects the view fields of QuestionAndAnswerAdapter.BottomViewHolder to the views inside one
 * inflated question row, and releases them later. ButterKnife.bind in the holder's constructor
 * finds this class by name and runs its constructor with the holder and its itemView. unbind may
 * be called at most once, because the target reference it clears is what marks the bindings as
 * live.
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

public class QuestionAndAnswerAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind can detect it.
   */
  private QuestionAndAnswerAdapter.BottomViewHolder target;

  @UiThread
  public QuestionAndAnswerAdapter$BottomViewHolder_ViewBinding(QuestionAndAnswerAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. A missing id, or
    // a view of another type, fails with an IllegalStateException that quotes the field
    // description string.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'mIvUserImg'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'mTvCreatTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvAnswerImg = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'mIvAnswerImg'", ImageView.class);
    target.mTvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'mTvAnswerName'", TextView.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mLinAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'mLinAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAndAnswerAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvUserImg = null;
    target.mTvUserName = null;
    target.mTvCreatTime = null;
    target.mTvContent = null;
    target.mIvAnswerImg = null;
    target.mTvAnswerName = null;
    target.mTvAnswerTime = null;
    target.mTvAnswerContent = null;
    target.mLinAnswer = null;
  }
}
