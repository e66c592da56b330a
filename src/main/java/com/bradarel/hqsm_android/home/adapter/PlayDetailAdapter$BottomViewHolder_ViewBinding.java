/*
 * Connects a PlayDetailAdapter.BottomViewHolder to its layout. The constructor looks up each
 * required view in source by id, checks its class and stores it in the holder's field. It also
 * puts a debounced click listener on the tv_all_eva view, and that listener calls the holder's
 * allEva. unbind undoes all of this by nulling every field and removing the listener, and a second
 * call throws because target is already null.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

public class PlayDetailAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private PlayDetailAdapter.BottomViewHolder target;

  /**
   * Kept so unbind can still remove the click listener after the holder's mTvAllEva field has been
   * nulled.
   */
  private View tvAllEvaView;

  @UiThread
  public PlayDetailAdapter$BottomViewHolder_ViewBinding(final PlayDetailAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recyclerView_teacher, "field 'mRecyclerViewTeacher'", RecyclerView.class);
    target.mIvClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'mIvClassImg'", ImageView.class);
    target.mTvClassMubiao = Utils.findRequiredViewAsType(source, R.id.tv_class_mubiao, "field 'mTvClassMubiao'", TextView.class);
    // Found first and cast separately because the same view is both a field and the click source.
    // A missing id or wrong class throws, and the quoted text names the field in the message.
    view = Utils.findRequiredView(source, R.id.tv_all_eva, "field 'mTvAllEva' and method 'allEva'");
    target.mTvAllEva = Utils.castView(view, R.id.tv_all_eva, "field 'mTvAllEva'", TextView.class);
    tvAllEvaView = view;
    // Debounced, so rapid repeated taps run allEva once instead of opening the screen several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allEva();
      }
    });
    target.mRecyclerViewEva = Utils.findRequiredViewAsType(source, R.id.recyclerView_eva, "field 'mRecyclerViewEva'", RecyclerView.class);
    target.mRecyclerViewAboutClass = Utils.findRequiredViewAsType(source, R.id.recyclerView_about_class, "field 'mRecyclerViewAboutClass'", RecyclerView.class);
    target.mTvEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_eva_num, "field 'mTvEvaNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDetailAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewTeacher = null;
    target.mIvClassImg = null;
    target.mTvClassMubiao = null;
    target.mTvAllEva = null;
    target.mRecyclerViewEva = null;
    target.mRecyclerViewAboutClass = null;
    target.mTvEvaNum = null;

    tvAllEvaView.setOnClickListener(null);
    tvAllEvaView = null;
  }
}
