/*
 * Connects the sign-in screen to SignInActivity. The activity gets one tappable RelativeLayout, a
 * DatePicker2 calendar and three TextViews. Lookups throw IllegalStateException when an id is
 * missing or a view has the wrong type. unbind nulls the fields, removes the single listener and
 * may run only once.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.test.sign_calender.DatePicker2;

import com.bradarel.hqsm_android.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View rlSignInView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_signIn, "field 'rlSignIn' and method 'onViewClicked'");
    target.rlSignIn = Utils.castView(view, R.id.rl_signIn, "field 'rlSignIn'", RelativeLayout.class);
    rlSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked is called without the view. rl_signIn is the only view wired to it, so
        // there is nothing to tell apart.
        target.onViewClicked();
      }
    });
    // castView rejects any view at dp_signIn that is not a DatePicker2.
    target.picker = Utils.findRequiredViewAsType(source, R.id.dp_signIn, "field 'picker'", DatePicker2.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_signDay, "field 'tvSignDay'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A null target means unbind already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSignIn = null;
    target.picker = null;
    target.tvIntegral = null;
    target.tvSignDay = null;
    target.tvStatus = null;

    // Clearing the listener releases the activity reference held by the anonymous class.
    rlSignInView.setOnClickListener(null);
    rlSignInView = null;
  }
}
