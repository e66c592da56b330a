/*
 * Binds MyVIPActivity's views to its fields using ButterKnife and sends clicks on six of them to
 * the activity's onViewClicked. The constructor looks up every view under a root view. Each
 * required view must exist and have the expected type, or binding fails. The six clickable views
 * are also kept in this object so that unbind can detach their listeners. unbind clears the
 * activity's fields and those listeners, and it can run only once per binding.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.CircleImageView;

public class MyVIPActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here means the bindings were already
   * cleared.
   */
  private MyVIPActivity target;

  /**
   * These six fields keep the clickable views separately, because unbind nulls the activity's
   * fields before it removes the listeners.
   */
  private View llSelectMonthView;
  private View llSelectQuarterView;
  private View llSelectYearView;
  private View llSelectAlbabaView;
  private View llSelectWechatView;
  private View tvNowRenewView;

  @UiThread
  public MyVIPActivity_ViewBinding(MyVIPActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVIPActivity_ViewBinding(final MyVIPActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent from the source tree or the
    // view is not an ImageView.
    target.imgCrown = Utils.findRequiredViewAsType(source, R.id.img_crown, "field 'imgCrown'", ImageView.class);
    target.flUserPicture = Utils.findRequiredViewAsType(source, R.id.fl_userPicture, "field 'flUserPicture'", FrameLayout.class);
    target.imgSelectMonth = Utils.findRequiredViewAsType(source, R.id.img_select_month, "field 'imgSelectMonth'", ImageView.class);
    // Reused for each clickable view: it is looked up untyped, cast into the activity field, kept
    // in this object, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_month, "field 'llSelectMonth' and method 'onViewClicked'");
    target.llSelectMonth = Utils.castView(view, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    llSelectMonthView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has been posted back, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must
        // branch on the view id.
        target.onViewClicked(p0);
      }
    });
    target.imgSelectQuarter = Utils.findRequiredViewAsType(source, R.id.img_select_quarter, "field 'imgSelectQuarter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_quarter, "field 'llSelectQuarter' and method 'onViewClicked'");
    target.llSelectQuarter = Utils.castView(view, R.id.ll_select_quarter, "field 'llSelectQuarter'", LinearLayout.class);
    llSelectQuarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectYear = Utils.findRequiredViewAsType(source, R.id.img_select_year, "field 'imgSelectYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_year, "field 'llSelectYear' and method 'onViewClicked'");
    target.llSelectYear = Utils.castView(view, R.id.ll_select_year, "field 'llSelectYear'", LinearLayout.class);
    llSelectYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectAlibaba = Utils.findRequiredViewAsType(source, R.id.img_select_alibaba, "field 'imgSelectAlibaba'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_albaba, "field 'llSelectAlbaba' and method 'onViewClicked'");
    target.llSelectAlbaba = Utils.castView(view, R.id.ll_select_albaba, "field 'llSelectAlbaba'", LinearLayout.class);
    llSelectAlbabaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectWechat = Utils.findRequiredViewAsType(source, R.id.img_select_wechat, "field 'imgSelectWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_wechat, "field 'llSelectWechat' and method 'onViewClicked'");
    target.llSelectWechat = Utils.castView(view, R.id.ll_select_wechat, "field 'llSelectWechat'", LinearLayout.class);
    llSelectWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nowRenew, "field 'tvNowRenew' and method 'onViewClicked'");
    target.tvNowRenew = Utils.castView(view, R.id.tv_nowRenew, "field 'tvNowRenew'", TextView.class);
    tvNowRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profile picture slot is bound as CircleImageView, so the layout must use that widget for
    // img_picture.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvVipeType = Utils.findRequiredViewAsType(source, R.id.tv_vipeType, "field 'tvVipeType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvVipPrice01 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_01, "field 'tvVipPrice01'", TextView.class);
    target.tvVipPrice02 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_02, "field 'tvVipPrice02'", TextView.class);
    target.tvVipPrice03 = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_03, "field 'tvVipPrice03'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVIPActivity target = this.target;
    // Throws on a second call, because target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeated or re-entrant call hits the check above.
    this.target = null;

    target.imgCrown = null;
    target.flUserPicture = null;
    target.imgSelectMonth = null;
    target.llSelectMonth = null;
    target.imgSelectQuarter = null;
    target.llSelectQuarter = null;
    target.imgSelectYear = null;
    target.llSelectYear = null;
    target.imgSelectAlibaba = null;
    target.llSelectAlbaba = null;
    target.imgSelectWechat = null;
    target.llSelectWechat = null;
    target.tvNowRenew = null;
    target.imgPicture = null;
    target.tvUserName = null;
    target.tvVipeType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvVipPrice01 = null;
    target.tvVipPrice02 = null;
    target.tvVipPrice03 = null;

    // Removes each listener before dropping the view reference, so the views no longer hold
    // callbacks that point at the activity.
    llSelectMonthView.setOnClickListener(null);
    llSelectMonthView = null;
    llSelectQuarterView.setOnClickListener(null);
    llSelectQuarterView = null;
    llSelectYearView.setOnClickListener(null);
    llSelectYearView = null;
    llSelectAlbabaView.setOnClickListener(null);
    llSelectAlbabaView = null;
    llSelectWechatView.setOnClickListener(null);
    llSelectWechatView = null;
    tvNowRenewView.setOnClickListener(null);
    tvNowRenewView = null;
  }
}
