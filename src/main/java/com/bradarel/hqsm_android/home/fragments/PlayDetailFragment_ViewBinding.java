package com.bradarel.hqsm_android.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the detail list and the input bar it hides.
 */
public class PlayDetailFragment_ViewBinding implements Unbinder {
  private PlayDetailFragment target;

  @UiThread
  public PlayDetailFragment_ViewBinding(PlayDetailFragment target, View source) {
    this.target = target;

    target.mLinContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'mLinContent'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinContent = null;
    target.mRecyclerView = null;
  }
}
