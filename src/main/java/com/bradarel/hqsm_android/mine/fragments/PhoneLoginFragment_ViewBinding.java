/*
 * Connects a PhoneLoginFragment to its layout. The constructor looks up the phone and code inputs
 * and the country and code labels and stores them in the fragment. It also attaches debounced
 * click listeners to four views (login, get code, register, QQ icon), and each listener forwards
 * the clicked view to the fragment's single onClick, which must tell them apart by the view. The
 * binding keeps those four views so that unbind can detach their listeners after it clears the
 * fragment's fields.
 */
package com.bradarel.hqsm_android.mine.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  /**
   * The clickable views are held here because register and the QQ icon have no field in the
   * fragment, yet their listeners must still be removed on unbind.
   */
  private View getTestCodeTvView;
  private View tvRegisterView;
  private View loginTvView;
  private View ivQqView;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because each is looked up, optionally cast into
    // a fragment field, and then given a listener.
    View view;
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    // findRequiredView and castView are separate steps here because the same view serves both as a
    // field and as a click source; castView checks the type only for the field.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_test_code_tv, "field 'getTestCodeTv' and method 'onClick'");
    target.getTestCodeTv = Utils.castView(view, R.id.get_test_code_tv, "field 'getTestCodeTv'", TextView.class);
    getTestCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.testCodeEt = Utils.findRequiredViewAsType(source, R.id.test_code_et, "field 'testCodeEt'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Register is bound for its click only, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onClick'");
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at once instead of silently
    // doing nothing.
    this.target = null;

    target.userPhoneEt = null;
    target.loginTv = null;
    target.getTestCodeTv = null;
    target.testCodeEt = null;
    target.tvCountry = null;
    target.tvCode = null;

    // Removing the listeners drops the last references from the views back to the fragment, which
    // the anonymous listeners hold through target.
    getTestCodeTvView.setOnClickListener(null);
    getTestCodeTvView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
  }
}
