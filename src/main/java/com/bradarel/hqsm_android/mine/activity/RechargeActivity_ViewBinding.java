/*
 * Binds RechargeActivity's nine numbered texts tv01 to tv09, the edtMoney input,
 * tvRechargeIntegral, the user's picture, name, VIP and balance texts, two button rows, the
 * edtIntegral input, tvAddintegral, and a ll_wechat row that gets a listener but no field. Every
 * clickable view sends its click to the single onViewClicked(View), which receives the tapped
 * view. Each of the thirteen clickable views is saved in its own private field. This lets unbind
 * detach every listener after the twenty-two activity fields are nulled.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.CircleImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The saved views are declared in a different order from the lookups below, and unbind follows
   * this declaration order. Every view is handled the same way, so the order has no effect.
   */
  private View tv01View;
  private View llWechatView;
  private View llBtn01View;
  private View tvRechargeIntegralView;
  private View tv02View;
  private View tv03View;
  private View tv04View;
  private View tv05View;
  private View tv06View;
  private View tv07View;
  private View tv08View;
  private View tv09View;
  /**
   * tvAddintegralView is the last of thirteen saved views. Adding a clickable view needs a field
   * here, a lookup in the constructor and a matching pair of lines in unbind.
   */
  private View tvAddintegralView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each of the thirteen anonymous listeners captures it.
   */
  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The nine numbered texts are bound identically: one lookup, a TextView cast, the saved view,
    // and a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_01, "field 'tv01' and method 'onViewClicked'");
    target.tv01 = Utils.castView(view, R.id.tv_01, "field 'tv01'", TextView.class);
    tv01View = view;
    // Each listener is a DebouncingOnClickListener, so a rapid second tap is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_02, "field 'tv02' and method 'onViewClicked'");
    target.tv02 = Utils.castView(view, R.id.tv_02, "field 'tv02'", TextView.class);
    tv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_03, "field 'tv03' and method 'onViewClicked'");
    target.tv03 = Utils.castView(view, R.id.tv_03, "field 'tv03'", TextView.class);
    tv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_04, "field 'tv04' and method 'onViewClicked'");
    target.tv04 = Utils.castView(view, R.id.tv_04, "field 'tv04'", TextView.class);
    tv04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_05, "field 'tv05' and method 'onViewClicked'");
    target.tv05 = Utils.castView(view, R.id.tv_05, "field 'tv05'", TextView.class);
    tv05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_06, "field 'tv06' and method 'onViewClicked'");
    target.tv06 = Utils.castView(view, R.id.tv_06, "field 'tv06'", TextView.class);
    tv06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_07, "field 'tv07' and method 'onViewClicked'");
    target.tv07 = Utils.castView(view, R.id.tv_07, "field 'tv07'", TextView.class);
    tv07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_08, "field 'tv08' and method 'onViewClicked'");
    target.tv08 = Utils.castView(view, R.id.tv_08, "field 'tv08'", TextView.class);
    tv08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv09 completes the numbered set. Nothing here loops, so a tenth numbered text would need its
    // own field, lookup and unbind lines.
    view = Utils.findRequiredView(source, R.id.tv_09, "field 'tv09' and method 'onViewClicked'");
    target.tv09 = Utils.castView(view, R.id.tv_09, "field 'tv09'", TextView.class);
    tv09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtMoney is bound by type only and gets no listener here.
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // tvRechargeIntegral shares onViewClicked with the numbered texts, so the handler tells it
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_recharge_integral, "field 'tvRechargeIntegral' and method 'onViewClicked'");
    target.tvRechargeIntegral = Utils.castView(view, R.id.tv_recharge_integral, "field 'tvRechargeIntegral'", TextView.class);
    tvRechargeIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of display-only views follows. None of them gets a listener, so unbind only nulls
    // them.
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The picture must be the app's CircleImageView; a plain ImageView at img_picture fails the
    // cast here.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBalbance = Utils.findRequiredViewAsType(source, R.id.tv_balbance, "field 'tvBalbance'", TextView.class);
    // llBtn01 is clickable, while llBtn02 below is bound without a listener, so taps on the second
    // row are not routed by this binding.
    view = Utils.findRequiredView(source, R.id.ll_btn01, "field 'llBtn01' and method 'onViewClicked'");
    target.llBtn01 = Utils.castView(view, R.id.ll_btn01, "field 'llBtn01'", LinearLayout.class);
    llBtn01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn02 = Utils.findRequiredViewAsType(source, R.id.ll_btn02, "field 'llBtn02'", LinearLayout.class);
    target.edtIntegral = Utils.findRequiredViewAsType(source, R.id.edt_integral, "field 'edtIntegral'", EditText.class);
    target.flUserPicture = Utils.findRequiredViewAsType(source, R.id.fl_userPicture, "field 'flUserPicture'", FrameLayout.class);
    target.imgCrown = Utils.findRequiredViewAsType(source, R.id.img_crown, "field 'imgCrown'", ImageView.class);
    // The lookup uses R.id.tv_Addintegral exactly as written, capital A included, so it must match
    // the layout's id.
    view = Utils.findRequiredView(source, R.id.tv_Addintegral, "field 'tvAddintegral' and method 'onViewClicked'");
    target.tvAddintegral = Utils.castView(view, R.id.tv_Addintegral, "field 'tvAddintegral'", TextView.class);
    tvAddintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_wechat is looked up only to receive clicks. The description names no field and target
    // gets no field for it, so the activity cannot reach this view through the binding.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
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
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException at the check
    // above.
    this.target = null;

    // All twenty-two fields set in the constructor are cleared, display-only ones included, so the
    // activity holds no views after unbinding.
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
    target.tv05 = null;
    target.tv06 = null;
    target.tv07 = null;
    target.tv08 = null;
    target.tv09 = null;
    target.edtMoney = null;
    target.tvRechargeIntegral = null;
    target.llIntegral = null;
    target.tvVip = null;
    target.imgPicture = null;
    target.tvName = null;
    target.tvBalbance = null;
    target.llBtn01 = null;
    target.llBtn02 = null;
    target.edtIntegral = null;
    target.flUserPicture = null;
    target.imgCrown = null;
    target.tvAddintegral = null;

    // Listeners are removed through the saved views, because target's fields are already null.
    // llWechatView exists only for this step.
    tv01View.setOnClickListener(null);
    tv01View = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llBtn01View.setOnClickListener(null);
    llBtn01View = null;
    tvRechargeIntegralView.setOnClickListener(null);
    tvRechargeIntegralView = null;
    tv02View.setOnClickListener(null);
    tv02View = null;
    tv03View.setOnClickListener(null);
    tv03View = null;
    tv04View.setOnClickListener(null);
    tv04View = null;
    tv05View.setOnClickListener(null);
    tv05View = null;
    tv06View.setOnClickListener(null);
    tv06View = null;
    tv07View.setOnClickListener(null);
    tv07View = null;
    tv08View.setOnClickListener(null);
    tv08View = null;
    tv09View.setOnClickListener(null);
    tv09View = null;
    // This is the last of thirteen listener removals, one per saved view.
    tvAddintegralView.setOnClickListener(null);
    tvAddintegralView = null;
  }
}
