/*
 * Connects CationDetailsActivity's listContent field to the R.id.list_content view and clears it
 * again on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root it is given.
 */
package com.bradarel.hqsm_android.classification.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class CationDetailsActivity_ViewBinding implements Unbinder {
  private CationDetailsActivity target;

  @UiThread
  public CationDetailsActivity_ViewBinding(CationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CationDetailsActivity_ViewBinding(CationDetailsActivity target, View source) {
    this.target = target;

    // The lookup throws if list_content is absent or is not a RecyclerView, and the quoted text
    // names the field in that error.
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CationDetailsActivity target = this.target;
    // unbind works only once: the first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContent = null;
  }
}
