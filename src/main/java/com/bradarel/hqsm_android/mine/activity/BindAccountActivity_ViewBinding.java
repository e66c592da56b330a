package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View tvChangePhoneView;
  private View tvBindQQView;
  private View tvBindWechatView;
  private View tvBindWeiBoView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changePhone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_changePhone, "field 'tvChangePhone'", TextView.class);
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindQQ, "field 'tvBindQQ' and method 'onViewClicked'");
    target.tvBindQQ = Utils.castView(view, R.id.tv_bindQQ, "field 'tvBindQQ'", TextView.class);
    tvBindQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindWechat, "field 'tvBindWechat' and method 'onViewClicked'");
    target.tvBindWechat = Utils.castView(view, R.id.tv_bindWechat, "field 'tvBindWechat'", TextView.class);
    tvBindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindWeiBo, "field 'tvBindWeiBo' and method 'onViewClicked'");
    target.tvBindWeiBo = Utils.castView(view, R.id.tv_bindWeiBo, "field 'tvBindWeiBo'", TextView.class);
    tvBindWeiBoView = view;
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
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvChangePhone = null;
    target.tvBindQQ = null;
    target.tvBindWechat = null;
    target.tvBindWeiBo = null;

    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    tvBindQQView.setOnClickListener(null);
    tvBindQQView = null;
    tvBindWechatView.setOnClickListener(null);
    tvBindWechatView = null;
    tvBindWeiBoView.setOnClickListener(null);
    tvBindWeiBoView = null;
  }
}
