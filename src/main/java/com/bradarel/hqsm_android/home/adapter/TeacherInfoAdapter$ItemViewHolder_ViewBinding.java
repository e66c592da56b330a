/*
 * Binds the avatar image and three text views of TeacherInfoAdapter.ItemViewHolder to the views in
 * one inflated teacher card, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor creates this binder. A missing id or a view of the wrong type stops construction
 * with an IllegalStateException quoting the field description. unbind nulls target first, so a
 * second call throws instead of running twice.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class TeacherInfoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TeacherInfoAdapter.ItemViewHolder target;

  @UiThread
  public TeacherInfoAdapter$ItemViewHolder_ViewBinding(TeacherInfoAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mIvHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'mIvHeard'", ImageView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvJineng = Utils.findRequiredViewAsType(source, R.id.tv_jineng, "field 'mTvJineng'", TextView.class);
    target.mTvJieShao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'mTvJieShao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherInfoAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeard = null;
    target.mTvTeacherName = null;
    target.mTvJineng = null;
    target.mTvJieShao = null;
  }
}
