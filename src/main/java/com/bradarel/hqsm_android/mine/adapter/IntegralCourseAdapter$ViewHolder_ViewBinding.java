/*
 * Connects an IntegralCourseAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up ten child views of source by id, checks each against the
 * expected class, and stores it in the matching holder field. unbind nulls those same fields. The
 * constructor must run first, and unbind may run only once per instance.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.MLImageView;

public class IntegralCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private IntegralCourseAdapter.ViewHolder target;

  @UiThread
  public IntegralCourseAdapter$ViewHolder_ViewBinding(IntegralCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name only labels that error.
    target.imgPicture04 = Utils.findRequiredViewAsType(source, R.id.img_picture04, "field 'imgPicture04'", MLImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvIntegralCount = Utils.findRequiredViewAsType(source, R.id.tv_integralCount, "field 'tvIntegralCount'", TextView.class);
    target.llItem01 = Utils.findRequiredViewAsType(source, R.id.ll_item01, "field 'llItem01'", LinearLayout.class);
    target.imgPicture02 = Utils.findRequiredViewAsType(source, R.id.img_picture02, "field 'imgPicture02'", MLImageView.class);
    target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'tvTitle02'", TextView.class);
    target.tvTeacher02 = Utils.findRequiredViewAsType(source, R.id.tv_teacher02, "field 'tvTeacher02'", TextView.class);
    target.tvIntegralCount02 = Utils.findRequiredViewAsType(source, R.id.tv_integralCount02, "field 'tvIntegralCount02'", TextView.class);
    target.llItem02 = Utils.findRequiredViewAsType(source, R.id.ll_item02, "field 'llItem02'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCourseAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture04 = null;
    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvIntegralCount = null;
    target.llItem01 = null;
    target.imgPicture02 = null;
    target.tvTitle02 = null;
    target.tvTeacher02 = null;
    target.tvIntegralCount02 = null;
    target.llItem02 = null;
  }
}
