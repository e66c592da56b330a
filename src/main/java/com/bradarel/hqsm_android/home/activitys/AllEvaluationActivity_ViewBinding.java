/*
 * Binds an AllEvaluationActivity's RecyclerView and button fields and routes button clicks to its
 * evalueation method. The button view is also kept in this binding so that unbind can detach the
 * click listener as well as null the activity's fields. Lookups are required, and unbind may run
 * only once.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the review list and the write-a-review button.
 */
public class AllEvaluationActivity_ViewBinding implements Unbinder {
  private AllEvaluationActivity target;

  /**
   * The activity's own button field is nulled on unbind, so this copy is the only way left to
   * reach the view and remove its listener.
   */
  private View btnEvalueationView;

  @UiThread
  public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEvaluationActivity_ViewBinding(final AllEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_evalueation, "field 'mBtnEvalueation' and method 'evalueation'");
    target.mBtnEvalueation = Utils.castView(view, R.id.btn_evalueation, "field 'mBtnEvalueation'", Button.class);
    btnEvalueationView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls evalueation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evalueation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnEvalueation = null;

    // Removing the listener drops the view's reference to this anonymous class, which holds the
    // activity.
    btnEvalueationView.setOnClickListener(null);
    btnEvalueationView = null;
  }
}
