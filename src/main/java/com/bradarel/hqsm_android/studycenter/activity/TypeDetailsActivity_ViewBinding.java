/*
 * Butter Knife binding for TypeDetailsActivity that looks up its single RecyclerView by id and
 * nulls it on unbind; this binding sets no click handlers.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class TypeDetailsActivity_ViewBinding implements Unbinder {
  private TypeDetailsActivity target;

  @UiThread
  public TypeDetailsActivity_ViewBinding(TypeDetailsActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeDetailsActivity_ViewBinding(TypeDetailsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.mRecyclerView = null;
  }
}
