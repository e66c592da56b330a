/*
 * Binds IssueDetailsActivity's title, time and course-name texts, a picture of the app's
 * MLImageView type, a list and a delete text. No listeners are set here, so unbind only clears
 * fields. Any click handling on tvDelete has to be attached by the activity itself.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.MLImageView;

public class IssueDetailsActivity_ViewBinding implements Unbinder {
  private IssueDetailsActivity target;

  @UiThread
  public IssueDetailsActivity_ViewBinding(IssueDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueDetailsActivity_ViewBinding(IssueDetailsActivity target, View source) {
    // target is stored before the lookups. Each lookup throws on a missing id, naming the field in
    // the message.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_courseName, "field 'tvCourseName'", TextView.class);
    // The cast requires the app's MLImageView, so a plain ImageView at img_picture fails here.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", MLImageView.class);
    target.listContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'listContent'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvCourseName = null;
    target.imgPicture = null;
    target.listContent = null;
    target.tvDelete = null;
  }
}
