/*
 * Connects MineFragment's fields to views found under a root view, and wires fifteen of them to
 * call the fragment's onViewClicked when tapped. The constructor looks each view up by id, casts
 * it and stores it on the fragment. Clickable views are also kept in this class's own fields, so
 * unbind can detach their listeners after the fragment's fields are cleared. unbind works once; a
 * second call throws. Every tap goes to the same onViewClicked, so the fragment must tell buttons
 * apart by the clicked view.
 */
package com.bradarel.hqsm_android.mine.fragments;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment: set in the constructor and cleared by unbind, which also uses its null
   * state as the already-unbound flag.
   */
  private MineFragment target;

  /**
   * Private references to the fifteen clickable views, one per listener, held so unbind can still
   * reach them after nulling the fragment's fields.
   */
  private View llIntegralView;
  private View flUserPictureView;
  private View llSafetyView;
  private View imgMessageView;
  private View imgSignView;
  private View llMyVipView;
  private View llWalletView;
  private View llDistributionView;
  private View llCollectView;
  private View llIssueView;
  private View llMyOrderView;
  private View llStudyView;
  private View llGrowUpView;
  private View llShareView;
  private View llSettingView;

  /**
   * Must run on the main thread because it sets listeners on views; source must already contain
   * every id looked up below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value must be copied into the matching private field
    // before the next findRequiredView call overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.fl_userPicture, "field 'flUserPicture' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout and throws if the layout declares a
    // different type under this id.
    target.flUserPicture = Utils.castView(view, R.id.fl_userPicture, "field 'flUserPicture'", FrameLayout.class);
    flUserPictureView = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs its posted
    // re-enable step, so a quick double tap on any bound view yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only views: findRequiredViewAsType combines lookup and cast, and no extra
    // reference is kept, since there is no listener to remove later.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", CircleImageView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.imgCrown = Utils.findRequiredViewAsType(source, R.id.img_crown, "field 'imgCrown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Each remaining clickable binding follows the same pattern: required lookup, cast to
    // LinearLayout or ImageView, stash in the private field, then attach a debounced forwarder to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution, "field 'llDistribution' and method 'onViewClicked'");
    target.llDistribution = Utils.castView(view, R.id.ll_distribution, "field 'llDistribution'", LinearLayout.class);
    llDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'onViewClicked'");
    target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
    imgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myOrder, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_myOrder, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myVip, "field 'llMyVip' and method 'onViewClicked'");
    target.llMyVip = Utils.castView(view, R.id.ll_myVip, "field 'llMyVip'", LinearLayout.class);
    llMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue, "field 'llIssue' and method 'onViewClicked'");
    target.llIssue = Utils.castView(view, R.id.ll_issue, "field 'llIssue'", LinearLayout.class);
    llIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_study, "field 'llStudy' and method 'onViewClicked'");
    target.llStudy = Utils.castView(view, R.id.ll_study, "field 'llStudy'", LinearLayout.class);
    llStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_growUp, "field 'llGrowUp' and method 'onViewClicked'");
    target.llGrowUp = Utils.castView(view, R.id.ll_growUp, "field 'llGrowUp'", LinearLayout.class);
    llGrowUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safety, "field 'llSafety' and method 'onViewClicked'");
    target.llSafety = Utils.castView(view, R.id.ll_safety, "field 'llSafety'", LinearLayout.class);
    llSafetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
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
    MineFragment target = this.target;
    // Guards against a second unbind: that call finds target null and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so that if a later step throws, this binding already reads as
    // unbound.
    this.target = null;

    // Nulling the fragment's 21 view fields drops its references to the view tree, so the views
    // can be collected once the fragment's view is gone.
    target.flUserPicture = null;
    target.imgPicture = null;
    target.imgVip = null;
    target.tvUserName = null;
    target.imgCrown = null;
    target.imgMessage = null;
    target.tvCount = null;
    target.tvIntegral = null;
    target.llWallet = null;
    target.llIntegral = null;
    target.llDistribution = null;
    target.imgSign = null;
    target.llMyOrder = null;
    target.llMyVip = null;
    target.llCollect = null;
    target.llIssue = null;
    target.llStudy = null;
    target.llGrowUp = null;
    target.llShare = null;
    target.llSafety = null;
    target.llSetting = null;

    // Listeners are removed through the private fields because the fragment's fields were just
    // nulled. Each anonymous listener holds the fragment, so a listener left on a view would keep
    // the fragment reachable from that view.
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    flUserPictureView.setOnClickListener(null);
    flUserPictureView = null;
    llSafetyView.setOnClickListener(null);
    llSafetyView = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    llMyVipView.setOnClickListener(null);
    llMyVipView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llDistributionView.setOnClickListener(null);
    llDistributionView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llIssueView.setOnClickListener(null);
    llIssueView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llStudyView.setOnClickListener(null);
    llStudyView = null;
    llGrowUpView.setOnClickListener(null);
    llGrowUpView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
