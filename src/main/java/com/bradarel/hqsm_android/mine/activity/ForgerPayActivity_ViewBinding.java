/*
 * Binds ForgerPayActivity's phone label, its code input and two new-password inputs, plus a
 * send-code view and a confirm view. Both clickable views send their clicks to
 * onViewClicked(View), so the activity tells them apart from the view passed in. unbind nulls
 * every field, then detaches both listeners, and throws if it is called twice.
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

public class ForgerPayActivity_ViewBinding implements Unbinder {
  private ForgerPayActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views once target is
   * null.
   */
  private View tvConfirmView;
  private View tvSendCodeView;

  @UiThread
  public ForgerPayActivity_ViewBinding(ForgerPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgerPayActivity_ViewBinding(final ForgerPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the shared handler receives tvSendCode here and tvConfirm in
        // the listener below.
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgerPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above instead
    // of nulling fields that are already cleared.
    this.target = null;

    target.tvPhone = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.edtNewPsw01 = null;
    target.edtNewPsw02 = null;
    target.tvConfirm = null;

    // The listeners are removed through the saved views because target's copies were nulled just
    // above.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
