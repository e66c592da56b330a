/*
 * Writes the view with id recyclerView into FeaturesDetailActivity.mRecyclerView, searching the
 * decor view by default, and nulls it on unbind. The lookup is required: a missing view or one of
 * another type fails construction.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the screen's list.
 */
public class FeaturesDetailActivity_ViewBinding implements Unbinder {
  private FeaturesDetailActivity target;

  @UiThread
  public FeaturesDetailActivity_ViewBinding(FeaturesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesDetailActivity_ViewBinding(FeaturesDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
