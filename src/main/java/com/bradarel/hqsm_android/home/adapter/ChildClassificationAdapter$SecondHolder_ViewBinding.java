/*
 * Binds the two views of a second-level classification row into the holder's fields by resource id
 * when it is constructed, and clears them again on unbind. The constructor must run before the
 * holder's fields are read, and unbind may be called only once.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

public class ChildClassificationAdapter$SecondHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in. Unbind sets it to null, which is how a second call is
     * detected.
     */
    private ChildClassificationAdapter.SecondHolder target;

    @UiThread
    public ChildClassificationAdapter$SecondHolder_ViewBinding(ChildClassificationAdapter.SecondHolder target, View source) {
        this.target = target;

        target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
        target.gvChildclassification = Utils.findRequiredViewAsType(source, R.id.gv_childclassification, "field 'gvChildclassification'", GridViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildClassificationAdapter.SecondHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassification = null;
        target.gvChildclassification = null;
    }
}
