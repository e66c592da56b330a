/*
 * Butter Knife binding for MyProfessionalFragment that finds the tab layout, the list and the
 * empty-state text in the fragment's view and stores them in its fields. unbind nulls all three
 * and throws if it is called a second time.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MyProfessionalFragment_ViewBinding implements Unbinder {
  private MyProfessionalFragment target;

  @UiThread
  public MyProfessionalFragment_ViewBinding(MyProfessionalFragment target, View source) {
    this.target = target;

    target.mTableLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTableLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfessionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the null check.
    this.target = null;

    target.mTableLayout = null;
    target.mRecyclerView = null;
    target.mTvEmpty = null;
  }
}
