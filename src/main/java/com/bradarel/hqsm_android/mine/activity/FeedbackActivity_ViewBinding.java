/*
 * Connects FeedbackActivity's fields to the views of its layout: four radio buttons and their
 * group, an image, two text inputs and a confirm text view. The confirm view also gets a click
 * listener that calls onViewClicked with no arguments, so the activity is not told which view
 * fired. unbind reverses both steps. The clickable view is kept in its own field so its listener
 * can still be removed after the activity reference is gone.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Holds the confirm view apart from target.tvConfirm so unbind can detach its listener after
   * target has been released.
   */
  private View tvConfirmView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.radio01 = Utils.findRequiredViewAsType(source, R.id.radio_01, "field 'radio01'", RadioButton.class);
    target.radio02 = Utils.findRequiredViewAsType(source, R.id.radio_02, "field 'radio02'", RadioButton.class);
    target.radio03 = Utils.findRequiredViewAsType(source, R.id.radio_03, "field 'radio03'", RadioButton.class);
    target.radio04 = Utils.findRequiredViewAsType(source, R.id.radio_04, "field 'radio04'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.imgEdt = Utils.findRequiredViewAsType(source, R.id.img_edt, "field 'imgEdt'", ImageView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both uses so a
    // missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap on
    // confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio01 = null;
    target.radio02 = null;
    target.radio03 = null;
    target.radio04 = null;
    target.radioGroup = null;
    target.imgEdt = null;
    target.edtContent = null;
    target.edtPhone = null;
    target.tvConfirm = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds the
    // anonymous listener and, through it, the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
