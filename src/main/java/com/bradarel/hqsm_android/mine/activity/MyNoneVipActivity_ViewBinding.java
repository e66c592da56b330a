/*
 * Finds the views of the VIP purchase screen in a root view and stores them in the fields of
 * MyNoneVipActivity. The renew button and the three tier rows get click listeners, and unbind
 * clears all of it. The renew button is routed to the no-argument onViewClicked(). The three tier
 * rows go to the onViewClicked(View) overload, which switches on the view id. The constructor must
 * run on the UI thread after the layout is set. unbind may run only once.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.FlyBanner;

public class MyNoneVipActivity_ViewBinding implements Unbinder {
  private MyNoneVipActivity target;

  /**
   * The four clickable views are kept here so unbind can still detach their listeners after the
   * activity's fields are nulled.
   */
  private View nowRenewView;

  private View vip1View;

  private View vip2View;

  private View vip3View;

  @UiThread
  public MyNoneVipActivity_ViewBinding(MyNoneVipActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoneVipActivity_ViewBinding(final MyNoneVipActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view is not the given
    // class; the quoted text only names the field in that error.
    target.tvVip01 = Utils.findRequiredViewAsType(source, R.id.tv_vip01, "field 'tvVip01'", TextView.class);
    target.tvVip02 = Utils.findRequiredViewAsType(source, R.id.tv_vip02, "field 'tvVip02'", TextView.class);
    target.tvVip03 = Utils.findRequiredViewAsType(source, R.id.tv_vip03, "field 'tvVip03'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    // The renew button calls the no-argument overload, which starts the purchase flow. The tier
    // rows below pass the clicked view to the other overload, which picks the tier by its id.
    view = Utils.findRequiredView(source, R.id.tv_nowRenew, "field 'tvNowRenew' and method 'onViewClicked'");
    target.tvNowRenew = Utils.castView(view, R.id.tv_nowRenew, "field 'tvNowRenew'", TextView.class);
    nowRenewView = view;
    // The debouncing listener drops a click that follows another before clicks are re-enabled on
    // the main thread, so a fast double tap does not open the purchase screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip1, "field 'llVip1' and method 'onViewClicked'");
    target.llVip1 = Utils.castView(view, R.id.ll_vip1, "field 'llVip1'", LinearLayout.class);
    vip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip2, "field 'llVip2' and method 'onViewClicked'");
    target.llVip2 = Utils.castView(view, R.id.ll_vip2, "field 'llVip2'", LinearLayout.class);
    vip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip3, "field 'llVip3' and method 'onViewClicked'");
    target.llVip3 = Utils.castView(view, R.id.ll_vip3, "field 'llVip3'", LinearLayout.class);
    vip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display-only fields get no listener, so unbind only has to null them.
    target.tvVipPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_vipPrice01, "field 'tvVipPrice01'", TextView.class);
    target.tvVipPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_vipPrice02, "field 'tvVipPrice02'", TextView.class);
    target.tvVipPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_vipPrice03, "field 'tvVipPrice03'", TextView.class);
    target.tvMsg01 = Utils.findRequiredViewAsType(source, R.id.tv_msg01, "field 'tvMsg01'", TextView.class);
    target.tvMsg02 = Utils.findRequiredViewAsType(source, R.id.tv_msg02, "field 'tvMsg02'", TextView.class);
    target.tvMsg03 = Utils.findRequiredViewAsType(source, R.id.tv_msg03, "field 'tvMsg03'", TextView.class);
    target.tvVipContent01 = Utils.findRequiredViewAsType(source, R.id.tv_vip_content01, "field 'tvVipContent01'", TextView.class);
    target.tvVipContent02 = Utils.findRequiredViewAsType(source, R.id.tv_vip_content02, "field 'tvVipContent02'", TextView.class);
    target.tvVipContent03 = Utils.findRequiredViewAsType(source, R.id.tv_vip_content03, "field 'tvVipContent03'", TextView.class);
    target.fbBanner = Utils.findRequiredViewAsType(source, R.id.fb_banner, "field 'fbBanner'", FlyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoneVipActivity target = this.target;
    // The target is taken and cleared first, so calling unbind a second time throws here instead
    // of working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVip01 = null;
    target.tvVip02 = null;
    target.tvVip03 = null;
    target.tv01 = null;
    target.rl01 = null;
    target.tvNowRenew = null;
    target.llVip1 = null;
    target.llVip2 = null;
    target.llVip3 = null;
    target.tvVipPrice01 = null;
    target.tvVipPrice02 = null;
    target.tvVipPrice03 = null;
    target.tvMsg01 = null;
    target.tvMsg02 = null;
    target.tvMsg03 = null;
    target.tvVipContent01 = null;
    target.tvVipContent02 = null;
    target.tvVipContent03 = null;
    target.fbBanner = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    nowRenewView.setOnClickListener(null);
    nowRenewView = null;
    vip1View.setOnClickListener(null);
    vip1View = null;
    vip2View.setOnClickListener(null);
    vip2View = null;
    vip3View.setOnClickListener(null);
    vip3View = null;
  }
}
