/*
 * Butter Knife binding for StudyJobFragment that finds the SmartRefreshLayout and the list in the
 * fragment's view. unbind nulls both fields and throws if it is repeated.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradarel.hqsm_android.R;

public class StudyJobFragment_ViewBinding implements Unbinder {
  private StudyJobFragment target;

  @UiThread
  public StudyJobFragment_ViewBinding(StudyJobFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a second unbind throw at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.listContent = null;
  }
}
