/*
 * Links MyGrowUpActivity's list and growth-value text fields to views found under a root view, and
 * nulls them on unbind.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MyGrowUpActivity_ViewBinding implements Unbinder {
  private MyGrowUpActivity target;

  @UiThread
  public MyGrowUpActivity_ViewBinding(MyGrowUpActivity target) {
    // The activity window's decor view is used as the root when none is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGrowUpActivity_ViewBinding(MyGrowUpActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has an unexpected class, so the layout must define
    // both ids with matching types.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvGrowUp = Utils.findRequiredViewAsType(source, R.id.tv_growUp, "field 'tvGrowUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGrowUpActivity target = this.target;
    // Because target is cleared first, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.tvGrowUp = null;
  }
}
