/*
 * Connects a PswLoginFragment to its layout. The constructor stores the two inputs and three text
 * or image views in the fragment. It attaches debounced click listeners to seven views, each
 * forwarding to the fragment's single onViewClicked, which has to tell them apart by the view
 * passed in. Those seven views are kept here so that unbind, called once after the constructor,
 * can detach every listener after it clears the fragment's fields.
 */
package com.bradarel.hqsm_android.mine.fragments;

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

public class PswLoginFragment_ViewBinding implements Unbinder {
  private PswLoginFragment target;

  /**
   * Every clicked view is held here, including four (register, WeChat, Sina, QQ) that the fragment
   * has no field for, because unbind needs each one to remove its listener.
   */
  private View ivVisibleView;
  private View tvRegisterView;
  private View loginTvView;
  private View forgetPswTvView;
  private View ivWechatView;
  private View ivSinaView;
  private View ivQqView;

  @UiThread
  public PswLoginFragment_ViewBinding(final PswLoginFragment target, View source) {
    this.target = target;

    // One local is reused across the clickable views. Each view is looked up once, cast into a
    // fragment field only when the fragment declares one, and then given its listener.
    View view;
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    // The visibility icon is both a field and a click source, so it is found untyped first and
    // then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onViewClicked'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    ivVisibleView = view;
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // so repeated taps on the same control call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv' and method 'onViewClicked'");
    target.forgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
    forgetPswTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for their clicks only: register and the three social icons get
    // no fragment field.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sina, "method 'onViewClicked'");
    ivSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    ivQqView = view;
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
    PswLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw instead of touching views that have
    // already been released.
    this.target = null;

    target.userPhoneEt = null;
    target.pswEt = null;
    target.ivVisible = null;
    target.forgetPswTv = null;
    target.loginTv = null;

    // The listeners are removed in a different order from the one they were set in, which does not
    // matter because each removal is independent.
    ivVisibleView.setOnClickListener(null);
    ivVisibleView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    forgetPswTvView.setOnClickListener(null);
    forgetPswTvView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivSinaView.setOnClickListener(null);
    ivSinaView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
  }
}
