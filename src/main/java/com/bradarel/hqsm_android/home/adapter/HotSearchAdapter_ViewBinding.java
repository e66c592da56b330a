/*
 * Finds the keyword TextView in the given source view by resource id and stores it in the
 * HotSearchAdapter's mTvKey field, then nulls that field on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class HotSearchAdapter_ViewBinding implements Unbinder {
  /**
   * Null after unbind.
   */
  private HotSearchAdapter target;

  @UiThread
  public HotSearchAdapter_ViewBinding(HotSearchAdapter target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
  }
}
