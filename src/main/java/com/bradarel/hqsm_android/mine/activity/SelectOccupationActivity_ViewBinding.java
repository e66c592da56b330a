/*
 * Binds the two grid fields of SelectOccupationActivity to their views and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * looks up each id and casts the result to GridViewForScrollView.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

public class SelectOccupationActivity_ViewBinding implements Unbinder {
  private SelectOccupationActivity target;

  @UiThread
  public SelectOccupationActivity_ViewBinding(SelectOccupationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOccupationActivity_ViewBinding(SelectOccupationActivity target, View source) {
    this.target = target;

    target.gvInterest = Utils.findRequiredViewAsType(source, R.id.gv_interest, "field 'gvInterest'", GridViewForScrollView.class);
    target.gvClassification = Utils.findRequiredViewAsType(source, R.id.gv_classification, "field 'gvClassification'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOccupationActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvInterest = null;
    target.gvClassification = null;
  }
}
