/*
 * Finds the gv_occupation grid under the given root view and assigns it to the activity's
 * gvOccupation field; unbind nulls both that field and its own target. The one-argument
 * constructor roots the lookup at the window's decor view.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MoreOccupationActivity_ViewBinding implements Unbinder {
    private MoreOccupationActivity target;

    @UiThread
    public MoreOccupationActivity_ViewBinding(MoreOccupationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreOccupationActivity_ViewBinding(MoreOccupationActivity target, View source) {
        this.target = target;

        target.gvOccupation = Utils.findRequiredViewAsType(source, R.id.gv_occupation, "field 'gvOccupation'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreOccupationActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvOccupation = null;
    }
}
