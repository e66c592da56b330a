/*
 * Looks up the ListView lv_father and the RecyclerView rv_child in the given view, assigns them to
 * the activity's fields, and sets them to null on unbind. The one-argument constructor searches
 * the window's decor view, so it must run after setContentView, or the required-view lookup
 * throws.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class FeaturesActivity_ViewBinding implements Unbinder {
  private FeaturesActivity target;

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target, View source) {
    this.target = target;

    target.lvFather = Utils.findRequiredViewAsType(source, R.id.lv_father, "field 'lvFather'", ListView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturesActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFather = null;
    target.rvChild = null;
  }
}
