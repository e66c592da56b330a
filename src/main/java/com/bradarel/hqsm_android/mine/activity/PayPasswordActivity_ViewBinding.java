/*
 * Binds PayPasswordActivity's phone, code and two new-password inputs, plus a confirm view and a
 * send-code view. Unlike ForgerPayActivity's binding, the phone here is an EditText rather than a
 * TextView. Both clickable views call onViewClicked(View) with themselves as the argument. unbind
 * clears the six fields, then detaches and forgets both listeners, and throws if it is run twice.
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

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  /**
   * Saved views for the two listeners. Both are set in the constructor, so unbind needs a bind
   * that completed.
   */
  private View tvConfirmView;
  private View tvSendCodeView;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.edtNewPsw01 = Utils.findRequiredViewAsType(source, R.id.edt_newPsw01, "field 'edtNewPsw01'", EditText.class);
    target.edtNewPsw02 = Utils.findRequiredViewAsType(source, R.id.edt_newPsw02, "field 'edtNewPsw02'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Send code is bound after confirm here, the reverse of ForgerPayActivity. Each lookup is
    // independent, so the order does not change what gets bound.
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.edtNewPsw01 = null;
    target.edtNewPsw02 = null;
    target.tvConfirm = null;
    target.tvSendCode = null;

    // The saved views are used here, not target, because target's fields were nulled just above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
