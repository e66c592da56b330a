/*
 * Fills the two view fields of a SecondHolder from its item view and clears them again on unbind.
 * The holder's constructor triggers this through ButterKnife.bind, so both fields are set before
 * onBindViewHolder reads them. unbind drops the holder reference before clearing the fields, so
 * any later call throws.
 */
package com.bradarel.hqsm_android.classification.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

public class ChildClassificationFragmentAdapter$SecondHolder_ViewBinding implements Unbinder {
  private ChildClassificationFragmentAdapter.SecondHolder target;

  @UiThread
  public ChildClassificationFragmentAdapter$SecondHolder_ViewBinding(ChildClassificationFragmentAdapter.SecondHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the item layout with the stated type; otherwise it
    // throws an exception naming the field.
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.gvChildclassification = Utils.findRequiredViewAsType(source, R.id.gv_childclassification, "field 'gvChildclassification'", GridViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildClassificationFragmentAdapter.SecondHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what lets a repeated unbind be caught by the check above.
    this.target = null;

    target.tvClassification = null;
    target.gvChildclassification = null;
  }
}
