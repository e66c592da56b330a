/*
 * Binds InputBigActivity's text input and its cancel and save views. Both clicks go to
 * onViewClicked(View) with the tapped view as the argument. unbind clears the three activity
 * fields, then removes and forgets the two listeners, and it expects to be called only once.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class InputBigActivity_ViewBinding implements Unbinder {
  private InputBigActivity target;

  /**
   * Stored so unbind can detach the listeners without going through the activity, whose reference
   * is gone by then.
   */
  private View tvCancelView;
  private View tvSaveView;

  @UiThread
  public InputBigActivity_ViewBinding(InputBigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputBigActivity_ViewBinding(final InputBigActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // castView checks that the found view is a TextView. Any other type fails here with the quoted
    // field name.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    InputBigActivity target = this.target;
    // The null check turns a second unbind into an IllegalStateException rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvCancel = null;
    target.tvSave = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
