/*
 * Connects the withdrawal form to WithdrawDepositActivity. Four EditText inputs, a withdraw button
 * and a balance TextView become fields. Only the withdraw button gets a listener, and it calls
 * onViewClicked with no argument. Every lookup throws IllegalStateException when its id is missing
 * or the view has the wrong type. unbind nulls the six fields, detaches the listener and rejects a
 * second call.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * The withdraw view is kept here so unbind can still remove its listener after tvWithdraw is
   * nulled.
   */
  private View tvWithdrawView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the decor view as the search root, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // Input fields are found and cast in one step because nothing else needs the raw views.
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtBank = Utils.findRequiredViewAsType(source, R.id.edt_bank, "field 'edtBank'", EditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since tv_withdraw is the only tappable view in this binding.
        target.onViewClicked();
      }
    });
    target.tvBalbance = Utils.findRequiredViewAsType(source, R.id.tv_balbance, "field 'tvBalbance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // Throws on a repeated unbind, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccount = null;
    target.edtName = null;
    target.edtBank = null;
    target.edtNumber = null;
    target.tvWithdraw = null;
    target.tvBalbance = null;

    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
