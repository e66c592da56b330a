/*
 * Fills seven TextView fields on WithdrawScheduleActivity by id, and unbind sets each one back to
 * null. There are no click handlers, so the binding keeps no view references besides the target.
 * Construction throws IllegalStateException when an id is missing or a view is not a TextView.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class WithdrawScheduleActivity_ViewBinding implements Unbinder {
  private WithdrawScheduleActivity target;

  @UiThread
  public WithdrawScheduleActivity_ViewBinding(WithdrawScheduleActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawScheduleActivity_ViewBinding(WithdrawScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one call. The description string appears in the
    // exception if tv_predictTime is absent.
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predictTime, "field 'tvPredictTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_currentStatus, "field 'tvCurrentStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawScheduleActivity target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPredictTime = null;
    target.tvStartTime = null;
    target.tvMoney = null;
    target.tvBankName = null;
    target.tvOrderNo = null;
    target.tvIssue = null;
    target.tvCurrentStatus = null;
  }
}
