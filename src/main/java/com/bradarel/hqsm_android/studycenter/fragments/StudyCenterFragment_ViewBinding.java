/*
 * Butter Knife binding for StudyCenterFragment that finds the SlidingTabLayout and the ViewPager
 * in the fragment's view. unbind nulls both fields and throws on a second call.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.hqsm_android.R;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  @UiThread
  public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
    this.target = target;

    target.stWorkOrders = Utils.findRequiredViewAsType(source, R.id.st_work_orders, "field 'stWorkOrders'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a later unbind throw instead of running twice.
    this.target = null;

    target.stWorkOrders = null;
    target.viewPager = null;
  }
}
