package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  private View llBindAccountView;
  private View llAccountPswView;
  private View llPayPswView;

  @UiThread
  public AccountSafetyActivity_ViewBinding(AccountSafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bindAccount, "field 'llBindAccount' and method 'onViewClicked'");
    target.llBindAccount = Utils.castView(view, R.id.ll_bindAccount, "field 'llBindAccount'", LinearLayout.class);
    llBindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountPsw, "field 'llAccountPsw' and method 'onViewClicked'");
    target.llAccountPsw = Utils.castView(view, R.id.ll_accountPsw, "field 'llAccountPsw'", LinearLayout.class);
    llAccountPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payPsw, "field 'llPayPsw' and method 'onViewClicked'");
    target.llPayPsw = Utils.castView(view, R.id.ll_payPsw, "field 'llPayPsw'", LinearLayout.class);
    llPayPswView = view;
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
    AccountSafetyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBindAccount = null;
    target.llAccountPsw = null;
    target.llPayPsw = null;

    llBindAccountView.setOnClickListener(null);
    llBindAccountView = null;
    llAccountPswView.setOnClickListener(null);
    llAccountPswView = null;
    llPayPswView.setOnClickListener(null);
    llPayPswView = null;
  }
}
