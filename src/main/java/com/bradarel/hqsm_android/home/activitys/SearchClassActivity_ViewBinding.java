/*
 * Binds a SearchClassActivity's back button, search field, clear icon and list by id. Taps on the
 * back button call the activity's back method, and taps on the clear icon call its clear method.
 * Both clickable views are also kept in this binding, so that unbind can detach their listeners
 * after nulling the four activity fields. Every lookup is required, and unbind may run once.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;

/**
 * Binds the search bar and the hot/history/suggestion list.
 */
public class SearchClassActivity_ViewBinding implements Unbinder {
  private SearchClassActivity target;

  /**
   * These copies outlive the nulled activity fields and are what unbind uses to remove each click
   * listener.
   */
  private View ibBackView;
  private View ivDeleteView;

  @UiThread
  public SearchClassActivity_ViewBinding(SearchClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchClassActivity_ViewBinding(final SearchClassActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field and given the click handler, so the field
    // and the handler share the same view.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'back'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener swallows a click that comes while a previous one is still pending,
    // so a double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The clear icon is bound the same way as the back button: one lookup serves the field, the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'clear'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mEtSearch = null;
    target.mIvDelete = null;
    target.mRecyclerView = null;

    // Each listener holds the activity through its anonymous class, so it is removed before the
    // stored view is dropped.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
