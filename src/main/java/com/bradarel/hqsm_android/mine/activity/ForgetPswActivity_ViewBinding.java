/*
 * Binds ForgetPswActivity's phone, code, password and repeat-password inputs, and three clickable
 * views: getTestCodeTv, ivVisible and tvSure. All three clicks go to the same onClick(View), which
 * receives the tapped view and must branch on it. Each clickable view is kept in a private field
 * so unbind can remove its listener after releasing the activity. unbind throws if it is called a
 * second time.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * One saved view per listener. All three are set in the constructor and cleared together in
   * unbind.
   */
  private View getTestCodeTvView;
  private View ivVisibleView;
  private View tvSureView;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.testCodeEt = Utils.findRequiredViewAsType(source, R.id.test_code_et, "field 'testCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_test_code_tv, "field 'getTestCodeTv' and method 'onClick'");
    target.getTestCodeTv = Utils.castView(view, R.id.get_test_code_tv, "field 'getTestCodeTv'", TextView.class);
    getTestCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    // ivVisible is cast to ImageView, so a layout with another view type at this id fails when
    // binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    ivVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Like the other two listeners, this one passes the tapped view on so onClick can tell tvSure
    // apart.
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
    ForgetPswActivity target = this.target;
    // target is nulled on the first call, so this check makes any repeat call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.testCodeEt = null;
    target.getTestCodeTv = null;
    target.pswEt = null;
    target.ivVisible = null;
    target.etPwdAgain = null;
    target.tvSure = null;

    // Listeners are removed in the order the fields are declared, which differs from the order
    // they were set. Each view is independent, so the order has no effect.
    getTestCodeTvView.setOnClickListener(null);
    getTestCodeTvView = null;
    ivVisibleView.setOnClickListener(null);
    ivVisibleView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
