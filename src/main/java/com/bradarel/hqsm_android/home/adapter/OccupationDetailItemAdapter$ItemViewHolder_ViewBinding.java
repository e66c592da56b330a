/*
 * Attaches each view field of an OccupationDetailItemAdapter.ItemViewHolder to the view with the
 * matching id inside the row layout, and detaches them again later. The constructor looks up all
 * fourteen views under source and assigns them to the holder. unbind sets the same fourteen fields
 * back to null and clears its own reference, so a holder can be bound once and unbound once, in
 * that order.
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

public class OccupationDetailItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards is how a repeated unbind is detected.
   */
  private OccupationDetailItemAdapter.ItemViewHolder target;

  @UiThread
  public OccupationDetailItemAdapter$ItemViewHolder_ViewBinding(
      OccupationDetailItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted field name is only used in that error message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTVip = Utils.findRequiredViewAsType(source, R.id.t_vip, "field 'mTVip'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvAims = Utils.findRequiredViewAsType(source, R.id.tv_aims, "field 'mTvAims'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'mLlIntegral'", LinearLayout.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    target.mLinPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'mLinPrice'", LinearLayout.class);
    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    // mLine is declared as a plain View, so only its presence is checked and no cast is made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvJiyu = Utils.findRequiredViewAsType(source, R.id.tv_jiyu, "field 'mTvJiyu'", TextView.class);
    target.mLinJiyu = Utils.findRequiredViewAsType(source, R.id.lin_jiyu, "field 'mLinJiyu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OccupationDetailItemAdapter.ItemViewHolder target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.mIvImg = null;
    target.mTVip = null;
    target.mTvClassName = null;
    target.mTvAims = null;
    target.mTvTeacherName = null;
    target.mTvPrice = null;
    target.mTvIntegral = null;
    target.mLlIntegral = null;
    target.mTvVip = null;
    target.mLinPrice = null;
    target.mLinContent = null;
    target.mLine = null;
    target.mTvJiyu = null;
    target.mLinJiyu = null;
  }
}
