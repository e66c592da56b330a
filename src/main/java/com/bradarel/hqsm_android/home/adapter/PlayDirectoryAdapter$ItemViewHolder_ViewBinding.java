/*
 * Attaches the six view fields of PlayDirectoryAdapter.ItemViewHolder to the views with matching
 * ids in the lesson row layout and clears them again. The constructor fails when a view is missing
 * or has the wrong type. unbind nulls the same fields and can succeed only once.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class PlayDirectoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private PlayDirectoryAdapter.ItemViewHolder target;

  @UiThread
  public PlayDirectoryAdapter$ItemViewHolder_ViewBinding(PlayDirectoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mLin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'mLin'", LinearLayout.class);
    // Kept as a plain View, so no type check or cast is applied.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDirectoryAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mTvStatus = null;
    target.mTvClassName = null;
    target.mIvShop = null;
    target.mLin = null;
    target.mLine = null;
  }
}
