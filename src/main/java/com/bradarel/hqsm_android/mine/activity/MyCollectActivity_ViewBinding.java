/*
 * Binds MyCollectActivity's sliding tab strip and view pager and nulls both in unbind. It uses the
 * same ids and types as MyOrderActivity's binding. No listeners are attached, so the tab strip and
 * pager are tied together elsewhere, if at all.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import com.bradarel.hqsm_android.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming stWorkOrders when the id is
    // absent from the source view's tree.
    target.stWorkOrders = Utils.findRequiredViewAsType(source, R.id.st_work_orders, "field 'stWorkOrders'", SlidingTabLayout.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stWorkOrders = null;
    target.pagerContent = null;
  }
}
