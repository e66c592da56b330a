/*
 * Connects a StudentStoryActivity's six views to its fields by id: an image, four text views and a
 * WebView. It searches the window's decor view unless a root is passed. Each lookup is required,
 * so the layout must contain every id with the matching type. unbind nulls all six fields and may
 * be called only once.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the story's header views and its web view.
 */
public class StudentStoryActivity_ViewBinding implements Unbinder {
  private StudentStoryActivity target;

  @UiThread
  public StudentStoryActivity_ViewBinding(StudentStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentStoryActivity_ViewBinding(StudentStoryActivity target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mTvStudyTime'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The WebView is looked up last; a failure here throws even though the five earlier fields are
    // already set.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    // Only the field references are cleared; the views themselves are not destroyed here.
    target.mIvImg = null;
    target.mTvName = null;
    target.mTvStudyTime = null;
    target.mTvJob = null;
    target.mTvMoney = null;
    target.mWebView = null;
  }
}
