/*
 * Finds the grid by its id under a root view and stores it in the activity's mGvFeatures field;
 * unbind clears that field and drops the activity reference.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

public class FeaturesStairClassActivity_ViewBinding implements Unbinder {
    private FeaturesStairClassActivity target;

    @UiThread
    public FeaturesStairClassActivity_ViewBinding(FeaturesStairClassActivity target) {
        // Roots the lookup at the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeaturesStairClassActivity_ViewBinding(FeaturesStairClassActivity target, View source) {
        this.target = target;

        target.mGvFeatures = Utils.findRequiredViewAsType(source, R.id.gv_features, "field 'mGvFeatures'", GridViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeaturesStairClassActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGvFeatures = null;
    }
}
