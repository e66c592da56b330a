/*
 * Binds SelectInterestActivity's two grid fields to their views and clears them again. Each
 * constructor looks up gv_interest and gv_classification under the given root, which defaults to
 * the window's decor view, and casts them to GridViewForScrollView. unbind nulls the stored target
 * and both fields.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

public class SelectInterestActivity_ViewBinding implements Unbinder {
  private SelectInterestActivity target;

  @UiThread
  public SelectInterestActivity_ViewBinding(SelectInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInterestActivity_ViewBinding(SelectInterestActivity target, View source) {
    this.target = target;

    target.gvInterest = Utils.findRequiredViewAsType(source, R.id.gv_interest, "field 'gvInterest'", GridViewForScrollView.class);
    target.gvClassification = Utils.findRequiredViewAsType(source, R.id.gv_classification, "field 'gvClassification'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInterestActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInterest = null;
    target.gvClassification = null;
  }
}
