/*
 * Writes the FragmentTabMenuView with id tabmenu into MainActivity.tabMenu when constructed, and
 * nulls it on unbind. By default it searches from the window's decor view. The lookup is required,
 * so a missing or mistyped view fails construction.
 */
package com.bradarel.hqsm_android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.FragmentTabMenuView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tabmenu, "field 'tabMenu'", FragmentTabMenuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // After one successful unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMenu = null;
  }
}
