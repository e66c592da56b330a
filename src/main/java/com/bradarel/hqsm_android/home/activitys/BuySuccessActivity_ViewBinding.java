/*
 * Binds the activity's RecyclerView field to the view with id list_content and sets it back to
 * null on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set, or the required-view lookup throws.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BuySuccessActivity_ViewBinding implements Unbinder {
  private BuySuccessActivity target;

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySuccessActivity_ViewBinding(BuySuccessActivity target, View source) {
    this.target = target;

    target.mListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mListContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of running twice.
    this.target = null;

    target.mListContent = null;
  }
}
