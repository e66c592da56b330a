/*
 * Connects the share sheet's views to ShareActivity. Four LinearLayout options and a cancel
 * TextView each get a field and a listener that calls onViewClicked with the tapped view. tv01 is
 * stored as a field only. Lookups throw IllegalStateException when an id is missing or a view has
 * the wrong type. unbind nulls the six fields, removes the five listeners and rejects a second
 * call.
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind can detach the five listeners after the activity fields are cleared.
   */
  private View tvCancelView;
  private View llWechatView;
  private View llLinkView;
  private View llQQView;
  private View llXinglangView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The decor view is the search root, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is kept apart from the cast field because unbind needs it after nulling
    // llWechat.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share onViewClicked and pass the tapped view, so cancel and each
        // share option must be told apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onViewClicked'");
    target.llLink = Utils.castView(view, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    llLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_QQ, "field 'llQQ' and method 'onViewClicked'");
    target.llQQ = Utils.castView(view, R.id.ll_QQ, "field 'llQQ'", LinearLayout.class);
    llQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinglang, "field 'llXinglang' and method 'onViewClicked'");
    target.llXinglang = Utils.castView(view, R.id.ll_xinglang, "field 'llXinglang'", LinearLayout.class);
    llXinglangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv01 is looked up and cast in one step; it gets no listener and therefore has no private
    // reference.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechat = null;
    target.llLink = null;
    target.llQQ = null;
    target.llXinglang = null;
    target.tvCancel = null;
    target.tv01 = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llLinkView.setOnClickListener(null);
    llLinkView = null;
    llQQView.setOnClickListener(null);
    llQQView = null;
    llXinglangView.setOnClickListener(null);
    llXinglangView = null;
  }
}
