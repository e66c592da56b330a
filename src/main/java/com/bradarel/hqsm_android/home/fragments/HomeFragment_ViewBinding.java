/*
 * Connects HomeFragment to its home-page views with ButterKnife. The constructor assigns each
 * section view to a fragment field and throws at once if any id is missing or has an unexpected
 * type. It routes all sixteen clickable views to the single onClick(View), so the fragment tells
 * them apart by the view passed in. The clickable views are also kept in fields here, so unbind
 * can null the fragment's fields, remove every listener and drop those references. unbind may run
 * only once, and it must run before the fragment's views are thrown away, or the fragment keeps
 * holding them.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.FlyBanner;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import recycler.coverflow.RecyclerCoverFlow;

/**
 * Binds the home sections. The click ids are the ones in HomeFragment's @OnClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * One field per clickable view, holding only what unbind needs to remove the listener; the
   * fragment has no field for these views.
   */
  private View llFeaturesMoreView;
  private View llLiveMoreView;
  private View llOccupationMoreView;
  private View rlLightView;
  private View rlModelingView;
  private View rlAnimationView;
  private View rlEffectView;
  private View rlMaterialView;
  private View rlSettingView;
  private View rlRenderingView;
  private View rlCharacterView;
  private View rlTdView;
  private View rlOccupation1View;
  private View rlOccupationView;
  private View llKnowledgetMoreView;
  private View llOfflineMoreView;
  private View llStoryMoreView;

  /**
   * Runs on the UI thread with the fragment's inflated root; every lookup below searches inside
   * that root.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup checks both that the id exists and that the view has the given type, so
    // a layout change that removes or retypes a view fails here, during binding.
    target.fbBanner = Utils.findRequiredViewAsType(source, R.id.fb_banner, "field 'fbBanner'", FlyBanner.class);
    target.gvMenu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gvMenu'", GridViewForScrollView.class);
    target.gvFeatures = Utils.findRequiredViewAsType(source, R.id.gv_features, "field 'gvFeatures'", GridViewForScrollView.class);
    target.gvLives = Utils.findRequiredViewAsType(source, R.id.gv_lives, "field 'gvLives'", GridViewForScrollView.class);
    // The story section is a cover-flow RecyclerView that StoryAdapter fills.
    target.rcfStory = Utils.findRequiredViewAsType(source, R.id.rcf_story, "field 'rcfStory'", RecyclerCoverFlow.class);
    // The offline section is a plain RecyclerView that OfflineAdapter fills.
    target.rvOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline, "field 'rvOffline'", RecyclerView.class);
    target.gvOccupation = Utils.findRequiredViewAsType(source, R.id.gv_occupation, "field 'gvOccupation'", GridViewForScrollView.class);
    // The field keeps its underscore name as the fragment declares it, and the description repeats
    // it for error messages.
    target.gv_knowledget = Utils.findRequiredViewAsType(source, R.id.gv_knowledget, "field 'gv_knowledget'", GridViewForScrollView.class);
    // The scroll view and the refresh layout wrap the sections above, so the fragment can scroll
    // and pull to refresh.
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvLiveImg1 = Utils.findRequiredViewAsType(source, R.id.iv_live_img1, "field 'mIvLiveImg1'", ImageView.class);
    target.mTvLiveText1 = Utils.findRequiredViewAsType(source, R.id.tv_live_text1, "field 'mTvLiveText1'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    // The lin_ containers are bound as plain LinearLayouts, so the fragment can show or hide a
    // whole section.
    target.lin_live = Utils.findRequiredViewAsType(source, R.id.lin_live, "field 'lin_live'", LinearLayout.class);
    target.lin_offline = Utils.findRequiredViewAsType(source, R.id.lin_offline, "field 'lin_offline'", LinearLayout.class);
    target.lin_study = Utils.findRequiredViewAsType(source, R.id.lin_study, "field 'lin_study'", LinearLayout.class);
    target.lin_occupation = Utils.findRequiredViewAsType(source, R.id.lin_occupation, "field 'lin_occupation'", LinearLayout.class);
    target.lin_know = Utils.findRequiredViewAsType(source, R.id.lin_know, "field 'lin_know'", LinearLayout.class);
    target.lin_feature = Utils.findRequiredViewAsType(source, R.id.lin_feature, "field 'lin_feature'", LinearLayout.class);
    // From here on each clickable id is looked up without a type check, stored for unbind, and
    // given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.ll_features_more, "method 'onClick'");
    llFeaturesMoreView = view;
    // Rapid repeat taps are dropped, so one tap on a "more" entry starts at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view itself, so HomeFragment's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // Bound the same way as the features entry, for the live section.
    view = Utils.findRequiredView(source, R.id.ll_live_more, "method 'onClick'");
    llLiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound the same way for the occupation section.
    view = Utils.findRequiredView(source, R.id.ll_occupation_more, "method 'onClick'");
    llOccupationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nine rl_ tiles from rl_light to rl_td are bound one after another in the same way; the
    // fragment tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.rl_light, "method 'onClick'");
    rlLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another rl_ tile, routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_modeling, "method 'onClick'");
    rlModelingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_animation.
    view = Utils.findRequiredView(source, R.id.rl_animation, "method 'onClick'");
    rlAnimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_effect.
    view = Utils.findRequiredView(source, R.id.rl_effect, "method 'onClick'");
    rlEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_material.
    view = Utils.findRequiredView(source, R.id.rl_material, "method 'onClick'");
    rlMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_setting.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_rendering.
    view = Utils.findRequiredView(source, R.id.rl_rendering, "method 'onClick'");
    rlRenderingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_character.
    view = Utils.findRequiredView(source, R.id.rl_character, "method 'onClick'");
    rlCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the rl_ tiles, rl_td.
    view = Utils.findRequiredView(source, R.id.rl_td, "method 'onClick'");
    rlTdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_occupation_1 and rl_occupation are separate ids, each with its own stored view and
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_occupation_1, "method 'onClick'");
    rlOccupation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for rl_occupation.
    view = Utils.findRequiredView(source, R.id.rl_occupation, "method 'onClick'");
    rlOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The knowledge section's "more" entry, next to gv_knowledget.
    view = Utils.findRequiredView(source, R.id.ll_knowledget_more, "method 'onClick'");
    llKnowledgetMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The "more" entry for the offline section.
    view = Utils.findRequiredView(source, R.id.ll_offline_more, "method 'onClick'");
    llOfflineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view; unbind releases it last as well.
    view = Utils.findRequiredView(source, R.id.ll_story_more, "method 'onClick'");
    llStoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call, since the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed. Any
    // code that runs after unbind must expect these fields to be null.
    target.fbBanner = null;
    target.gvMenu = null;
    target.gvFeatures = null;
    target.gvLives = null;
    target.rcfStory = null;
    target.rvOffline = null;
    target.gvOccupation = null;
    target.gv_knowledget = null;
    target.mSc = null;
    target.mRefreshLayout = null;
    target.mIvLiveImg1 = null;
    target.mTvLiveText1 = null;
    target.mIvImg = null;
    target.lin_live = null;
    target.lin_offline = null;
    target.lin_study = null;
    target.lin_occupation = null;
    target.lin_know = null;
    target.lin_feature = null;

    // Each listener is removed before its field is nulled; otherwise the view would keep a
    // reference to the fragment.
    llFeaturesMoreView.setOnClickListener(null);
    llFeaturesMoreView = null;
    llLiveMoreView.setOnClickListener(null);
    llLiveMoreView = null;
    llOccupationMoreView.setOnClickListener(null);
    llOccupationMoreView = null;
    rlLightView.setOnClickListener(null);
    rlLightView = null;
    rlModelingView.setOnClickListener(null);
    rlModelingView = null;
    rlAnimationView.setOnClickListener(null);
    rlAnimationView = null;
    rlEffectView.setOnClickListener(null);
    rlEffectView = null;
    rlMaterialView.setOnClickListener(null);
    rlMaterialView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlRenderingView.setOnClickListener(null);
    rlRenderingView = null;
    rlCharacterView.setOnClickListener(null);
    rlCharacterView = null;
    rlTdView.setOnClickListener(null);
    rlTdView = null;
    rlOccupation1View.setOnClickListener(null);
    rlOccupation1View = null;
    rlOccupationView.setOnClickListener(null);
    rlOccupationView = null;
    llKnowledgetMoreView.setOnClickListener(null);
    llKnowledgetMoreView = null;
    llOfflineMoreView.setOnClickListener(null);
    llOfflineMoreView = null;
    // The list ends with the last view bound in the constructor, so every click field gets
    // cleared.
    llStoryMoreView.setOnClickListener(null);
    llStoryMoreView = null;
  }
}
