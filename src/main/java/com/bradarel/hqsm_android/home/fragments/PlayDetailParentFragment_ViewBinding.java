/*
 * Wires PlayDetailParentFragment's five bound fields to views in its root, and clears them again
 * on unbind. The constructor looks up each view by id and requires it to exist with the expected
 * type. unbind may run once per binding.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class PlayDetailParentFragment_ViewBinding implements Unbinder {
  private PlayDetailParentFragment target;

  @UiThread
  public PlayDetailParentFragment_ViewBinding(PlayDetailParentFragment target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFrameLayout'", FrameLayout.class);
    target.mRbDetail = Utils.findRequiredViewAsType(source, R.id.rb_detail, "field 'mRbDetail'", RadioButton.class);
    target.mRbDirectory = Utils.findRequiredViewAsType(source, R.id.rb_directory, "field 'mRbDirectory'", RadioButton.class);
    target.mRbAnswer = Utils.findRequiredViewAsType(source, R.id.rb_answer, "field 'mRbAnswer'", RadioButton.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDetailParentFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields nulled, code that runs late can detect that the view is gone.
    target.mFrameLayout = null;
    target.mRbDetail = null;
    target.mRbDirectory = null;
    target.mRbAnswer = null;
    target.mRgTab = null;
  }
}
