/*
 * Finds the views of the message screen in a given root view and stores them in the fields of
 * MyMessageActivity, then undoes that on unbind. Each of the five message rows (sign-in, integral,
 * system, job, vip) has an icon, a title, a time and a hint. Its clickable container is also wired
 * to the activity's single onViewClicked(View) handler. The constructor must run on the UI thread
 * after the layout is set. unbind must be called at most once; it clears every activity field and
 * detaches the listeners so the views stop referring to the activity.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the binding counts as cleared, and unbind checks for
   * that to reject a second call.
   */
  private MyMessageActivity target;

  /**
   * The five clickable row containers are kept here as well as on the activity, so unbind can
   * still reach them to detach listeners after the activity's fields are nulled.
   */
  private View signInView;

  private View integralView;

  private View systemView;

  private View jobView;

  private View vipView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Binding against the window's decor view searches the whole content hierarchy, so
    // setContentView must already have run or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted string only names the field in that error.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // For a clickable row the view is found once, cast into the activity field, remembered in this
    // class and given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_signIn, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_signIn, "field 'llSignIn'", LinearLayout.class);
    signInView = view;
    // All five rows share one handler, so the activity's onViewClicked must tell them apart by the
    // clicked view's id; the debouncing base class drops a click that follows another before
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIntegralIcon = Utils.findRequiredViewAsType(source, R.id.img_integral_icon, "field 'imgIntegralIcon'", ImageView.class);
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
    target.tvIntegralHint = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint, "field 'tvIntegralHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSystemIcon = Utils.findRequiredViewAsType(source, R.id.img_system_icon, "field 'imgSystemIcon'", ImageView.class);
    target.tvSystemTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_title, "field 'tvSystemTitle'", TextView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
    target.tvSystemHint = Utils.findRequiredViewAsType(source, R.id.tv_system_hint, "field 'tvSystemHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_system, "field 'llSystem' and method 'onViewClicked'");
    target.llSystem = Utils.castView(view, R.id.ll_system, "field 'llSystem'", LinearLayout.class);
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgJobIcon = Utils.findRequiredViewAsType(source, R.id.img_job_icon, "field 'imgJobIcon'", ImageView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'tvJobTime'", TextView.class);
    target.tvJobHint = Utils.findRequiredViewAsType(source, R.id.tv_job_hint, "field 'tvJobHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVipIcon = Utils.findRequiredViewAsType(source, R.id.img_vip_icon, "field 'imgVipIcon'", ImageView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvVipHint = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    vipView = view;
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
    MyMessageActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind throws here instead
    // of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
    target.imgIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvHint = null;
    target.llSignIn = null;
    target.imgIntegralIcon = null;
    target.tvIntegralTitle = null;
    target.tvIntegralTime = null;
    target.tvIntegralHint = null;
    target.llIntegral = null;
    target.imgSystemIcon = null;
    target.tvSystemTitle = null;
    target.tvSystemTime = null;
    target.tvSystemHint = null;
    target.llSystem = null;
    target.imgJobIcon = null;
    target.tvJobTitle = null;
    target.tvJobTime = null;
    target.tvJobHint = null;
    target.llJob = null;
    target.imgVipIcon = null;
    target.tvVipTitle = null;
    target.tvVipTime = null;
    target.tvVipHint = null;
    target.llVip = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the row
    // views no longer keep it reachable after unbind.
    signInView.setOnClickListener(null);
    signInView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
