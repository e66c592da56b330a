/*
 * Connects ClassificationFragment's lvFather and rvChild to lv_father and rv_child inside the
 * given root view, and clears both on unbind. The fragment keeps this object as its Unbinder and
 * calls unbind from onDestroyView.
 */
package com.bradarel.hqsm_android.classification.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong type throws an exception naming the field.
    target.lvFather = Utils.findRequiredViewAsType(source, R.id.lv_father, "field 'lvFather'", ListView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // unbind works only once, because the first call nulls target and a second call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFather = null;
    target.rvChild = null;
  }
}
