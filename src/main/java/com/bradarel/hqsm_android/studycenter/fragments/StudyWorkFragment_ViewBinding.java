/*
 * Connects StudyWorkFragment's listContent field to the RecyclerView with id list_content in the
 * given view and sets it back to null on unbind. The target fragment is held from construction
 * until unbind, and a second unbind is refused.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class StudyWorkFragment_ViewBinding implements Unbinder {
  private StudyWorkFragment target;

  @UiThread
  public StudyWorkFragment_ViewBinding(StudyWorkFragment target, View source) {
    this.target = target;

    // Throws if list_content is missing or is not a RecyclerView; the quoted text names the field
    // in that error.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyWorkFragment target = this.target;
    // target is cleared by the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
