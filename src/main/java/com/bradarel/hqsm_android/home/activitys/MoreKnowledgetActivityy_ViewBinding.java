/*
 * Binds the grid with id gv_occupation under the given root view to the activity's gvOccupation
 * field, and unbind clears it again. The decor-view constructor needs setContentView to have run
 * first.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class MoreKnowledgetActivityy_ViewBinding implements Unbinder {
    private MoreKnowledgetActivityy target;

    @UiThread
    public MoreKnowledgetActivityy_ViewBinding(MoreKnowledgetActivityy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreKnowledgetActivityy_ViewBinding(MoreKnowledgetActivityy target, View source) {
        this.target = target;

        target.gvOccupation = Utils.findRequiredViewAsType(source, R.id.gv_occupation, "field 'gvOccupation'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreKnowledgetActivityy target = this.target;
        // A repeat call throws, because the first call set the reference to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvOccupation = null;
    }
}
