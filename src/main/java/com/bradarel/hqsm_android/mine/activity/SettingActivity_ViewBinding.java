/*
 * Connects the settings screen to SettingActivity: one TextView field plus seven LinearLayout
 * rows. Each row is stored on the activity and wired to onViewClicked, which receives the tapped
 * row. A lookup throws IllegalStateException if an id is missing or the view is not the declared
 * type. Each row's View is also kept privately so unbind can detach its listener. unbind then
 * nulls both the activity fields and these references, and it rejects a second call.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so the object can be unbound only once.
   */
  private SettingActivity target;

  private View llUploadView;
  private View llCacheView;
  private View llFeedbackView;
  private View llServiceView;
  private View llSafetyView;
  private View llAboutView;
  private View llBackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // tvMomory needs no click handler, so findRequiredViewAsType finds and casts it in one step
    // without keeping the raw view.
    target.tvMomory = Utils.findRequiredViewAsType(source, R.id.tv_momory, "field 'tvMomory'", TextView.class);
    // For tappable rows, the raw View is fetched first so the same reference can be cast into the
    // activity field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    // Every row's listener calls onViewClicked with the tapped row, so that method has to branch
    // on the row's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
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
    SettingActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMomory = null;
    target.llUpload = null;
    target.llCache = null;
    target.llFeedback = null;
    target.llService = null;
    target.llSafety = null;
    target.llAbout = null;
    target.llBack = null;

    // Listeners are removed through the private Views because the activity fields were nulled just
    // above. Without this, each view would keep a listener that holds the activity.
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llSafetyView.setOnClickListener(null);
    llSafetyView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
