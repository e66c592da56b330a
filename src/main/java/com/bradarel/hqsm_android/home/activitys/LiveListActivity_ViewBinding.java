/*
 * Finds the course image and the live grid by their ids under the given root view and assigns them
 * to the activity's fields. unbind sets both fields to null and drops the activity reference. The
 * one-argument constructor uses the activity's decor view as that root.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.bradarel.hqsm_android.other.widget.RoundAngleImageView;

public class LiveListActivity_ViewBinding implements Unbinder {
    private LiveListActivity target;

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the stated type; the quoted string names the
        // field in the error if it does not.
        target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", RoundAngleImageView.class);
        target.gvLive = Utils.findRequiredViewAsType(source, R.id.gv_live, "field 'gvLive'", GridViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListActivity target = this.target;
        // Calling unbind a second time throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCourse = null;
        target.gvLive = null;
    }
}
