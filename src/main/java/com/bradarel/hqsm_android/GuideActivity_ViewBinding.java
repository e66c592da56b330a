/*
 * Connects a GuideActivity's pager and linear layout fields to the views with the matching ids.
 * The one-argument constructor searches the window's decor view, and the other searches a root the
 * caller passes in. Both lookups are required, so a missing id or a view of the wrong type stops
 * construction with an exception. unbind nulls the fields and may run only once.
 */
package com.bradarel.hqsm_android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The decor view is the root of the whole window, so any view set as the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.headViewPager = Utils.findRequiredViewAsType(source, R.id.headViewPagers, "field 'headViewPager'", ViewPager.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.headViewPager = null;
    target.linearLayout1 = null;
  }
}
