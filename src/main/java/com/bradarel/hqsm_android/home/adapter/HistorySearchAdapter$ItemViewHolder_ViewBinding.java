/*
 * Attaches the search-history row's keyword text and delete icon to the holder by resource id,
 * failing at construction if either is absent or of the wrong type. Unbind clears both references
 * and throws if it has already been called.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class HistorySearchAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HistorySearchAdapter.ItemViewHolder target;

  @UiThread
  public HistorySearchAdapter$ItemViewHolder_ViewBinding(HistorySearchAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mTvKey'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchAdapter.ItemViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKey = null;
    target.mIvDelete = null;
  }
}
