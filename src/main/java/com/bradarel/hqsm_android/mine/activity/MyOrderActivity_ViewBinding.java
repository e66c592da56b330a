/*
 * Binds MyOrderActivity's sliding tab strip and view pager and nulls them in unbind. The ids and
 * types match MyCollectActivity's binding.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // A missing id fails here with an IllegalStateException naming the field, rather than as a
    // null pointer later in the activity.
    target.stWorkOrders = Utils.findRequiredViewAsType(source, R.id.st_work_orders, "field 'stWorkOrders'", SlidingTabLayout.class);
    target.pagerContent = Utils.findRequiredViewAsType(source, R.id.pager_content, "field 'pagerContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stWorkOrders = null;
    target.pagerContent = null;
  }
}
