/*
 * Connects SystemBuyActivity's annotated fields to views found by id under a source view, and
 * routes the back button's clicks to target.back(). unbind reverses this by nulling the fields and
 * removing the click listener. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class SystemBuyActivity_ViewBinding implements Unbinder {
  private SystemBuyActivity target;

  private View ibBackView;

  @UiThread
  public SystemBuyActivity_ViewBinding(SystemBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemBuyActivity_ViewBinding(final SystemBuyActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    // findRequiredView throws when the id is absent; the description string names both the field
    // and the method so that error identifies what needed the view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'back'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    // The view is kept separately so unbind can remove its listener after the target reference is
    // cleared.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemBuyActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIbBack = null;
    target.mFlContent = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
