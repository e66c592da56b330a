/*
 * Connects the registration screen's views to fields on RegisterActivity and sends taps on seven
 * views to its single onClick method. The constructor looks up each view by id under the source
 * view. Where the activity keeps a field, it casts the view to the declared type. It also keeps a
 * private reference to every tappable view so that unbind can remove its listener later.
 * Construction has to happen on the UI thread after the activity's content is set. unbind may run
 * once; afterwards the activity fields and these references are all null.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind checks this null to detect a second
   * call.
   */
  private RegisterActivity target;

  /**
   * These references exist only so unbind can remove click listeners. Three of them
   * (rlCountryView, tvXieyiView, tvLoginView) have no matching activity field.
   */
  private View getTestCodeTvView;
  private View ivVisibleView;
  private View ivHeadView;
  private View rlCountryView;
  private View tvRegisterView;
  private View tvXieyiView;
  private View tvLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so every bound id must be reachable in the activity's
    // whole window. If this runs before the content view is set, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if iv_head is missing, and the message uses
    // this description string. A layout change therefore fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession before it
    // calls doClick. The anonymous listener holds target, which is why unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the tapped view, so onClick must tell the
        // views apart by id.
        target.onClick(p0);
      }
    });
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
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
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visible, "field 'ivVisible' and method 'onClick'");
    target.ivVisible = Utils.castView(view, R.id.iv_visible, "field 'ivVisible'", ImageView.class);
    ivVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // rl_country has a click handler but no field, so castView is skipped and its type is never
    // checked.
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onClick'");
    rlCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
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
    RegisterActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etNick = null;
    target.etPhone = null;
    target.getTestCodeTv = null;
    target.testCodeEt = null;
    target.pswEt = null;
    target.ivVisible = null;
    target.tvRegister = null;
    target.tvCountry = null;

    // Listeners are removed through the private references, because the activity fields were
    // already nulled above. This drops each listener's hold on the activity.
    getTestCodeTvView.setOnClickListener(null);
    getTestCodeTvView = null;
    ivVisibleView.setOnClickListener(null);
    ivVisibleView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlCountryView.setOnClickListener(null);
    rlCountryView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
