/*
 * Binds the integral header's points text and details text into MyIntegralActivity.ViewHolderHead.
 * Unlike the activity bindings it has only the two-argument constructor, because a view holder has
 * no window of its own. The holder passes in its own inflated row as the source.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MyIntegralActivity$ViewHolderHead_ViewBinding implements Unbinder {
  private MyIntegralActivity.ViewHolderHead target;

  @UiThread
  public MyIntegralActivity$ViewHolderHead_ViewBinding(MyIntegralActivity.ViewHolderHead target, View source) {
    this.target = target;

    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity.ViewHolderHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.tvIntegral = null;
    target.tvDetails = null;
  }
}
