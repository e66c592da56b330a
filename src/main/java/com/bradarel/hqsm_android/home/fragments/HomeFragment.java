/*
 * Builds the home screen: a banner, a category menu, a promo image and six course sections, each
 * filled by its own ApiManager request whose callback parses the JSON payload with fastjson, fills
 * a backing list and sets or refreshes an adapter. onCreateView binds the views with ButterKnife
 * before initView and initData, since both read the bound fields. initData runs again on every
 * pull-to-refresh through onRefresh. Item click listeners read the list fields at click time, so
 * they see whatever the latest response stored. The fixed tiles go through onClick, and the
 * knowledge tiles go on to openKnowledge, which looks up ids in the full knowledge list that
 * initData keeps.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.AllClassActivity;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesDetailActivity;
import com.bradarel.hqsm_android.home.activitys.KnowledgeSystemActivity;
import com.bradarel.hqsm_android.home.activitys.LiveListActivity;
import com.bradarel.hqsm_android.home.activitys.MoreKnowledgetActivityy;
import com.bradarel.hqsm_android.home.activitys.MoreOccupationActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.activitys.SearchClassActivity;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.adapter.FeaturesAdapter;
import com.bradarel.hqsm_android.home.adapter.KnowledgetAdapter;
import com.bradarel.hqsm_android.home.adapter.LiveAdapter;
import com.bradarel.hqsm_android.home.adapter.MenuItemAdapter;
import com.bradarel.hqsm_android.home.adapter.NewKnowledgetAdapter;
import com.bradarel.hqsm_android.home.adapter.NewOccupationAdapter;
import com.bradarel.hqsm_android.home.adapter.OccupationAdapter;
import com.bradarel.hqsm_android.home.adapter.OfflineAdapter;
import com.bradarel.hqsm_android.home.adapter.StoryAdapter;
import com.bradarel.hqsm_android.home.bean.FeaturesBean;
import com.bradarel.hqsm_android.home.bean.MenuItemBean;
import com.bradarel.hqsm_android.home.bean.OccupationBean;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.home.bean.StudentStoryBean;
import com.bradarel.hqsm_android.mine.bean.SelectIndexImageBean;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.FlyBanner;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;
import com.bradarel.hqsm_android.studycenter.activity.TypeDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import recycler.coverflow.RecyclerCoverFlow;

public class HomeFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.fb_banner)
    FlyBanner fbBanner;
    @BindView(R.id.gv_menu)
    GridViewForScrollView gvMenu;
    @BindView(R.id.gv_features)
    GridViewForScrollView gvFeatures;
    @BindView(R.id.gv_lives)
    GridViewForScrollView gvLives;
    @BindView(R.id.rcf_story)
    RecyclerCoverFlow rcfStory;
    @BindView(R.id.rv_offline)
    RecyclerView rvOffline;
    @BindView(R.id.gv_occupation)
    GridViewForScrollView gvOccupation;
    @BindView(R.id.gv_knowledget)
    GridViewForScrollView gv_knowledget;
    @BindView(R.id.sc)
    NestedScrollView mSc;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_live_img1)
    ImageView mIvLiveImg1;
    @BindView(R.id.tv_live_text1)
    TextView mTvLiveText1;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.lin_live)
    LinearLayout lin_live;
    @BindView(R.id.lin_offline)
    LinearLayout lin_offline;
    @BindView(R.id.lin_study)
    LinearLayout lin_study;
    @BindView(R.id.lin_occupation)
    LinearLayout lin_occupation;
    @BindView(R.id.lin_know)
    LinearLayout lin_know;
    @BindView(R.id.lin_feature)
    LinearLayout lin_feature;
    private List<FeaturesBean> list_features;
    /**
     * Holds at most seven fetched categories plus one trailing entry added by hand; the menu click
     * listener treats the last index as that entry and opens the full class list.
     */
    private List<MenuItemBean> list_menu;
    private List<String> list_banner;
    /**
     * Stays the same instance for the fragment's life between initData runs, because the
     * occupation adapter is built on it and refreshed in place; onClick also reads its first item
     * for the rl_occupation_1 tile.
     */
    private List<OccupationBean> list_occupation;
    private FeaturesAdapter featuresAdapter;
    private MenuItemAdapter menuAdapter;


    private List<StudentStoryBean> list_story;
    /**
     * The live and offline callbacks replace this reference with the parsed list rather than
     * copying into it, so click listeners and null checks must read the field, not a captured
     * list.
     */
    private List<OtherCourseBean> list_live;
    private List<OtherCourseBean> list_offline;
    private List<OccupationBean> list_knowledget;
    /**
     * Starts as an empty list so openKnowledge loops zero times and does nothing if a tile is
     * tapped before the type "2" response arrives; afterwards it holds every returned item, not
     * just the eight shown.
     */
    private List<OccupationBean> list_knowledget_all = new ArrayList<>();

    private LiveAdapter liveAdapter;
    private OfflineAdapter offlineAdapter;
    private StoryAdapter storyAdapter;
    private OccupationAdapter occupationAdapter;
    private KnowledgetAdapter mKnowledgetAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // BaseFragment's onCreateView supplies the root view; binding must run on it before
        // initView and initData, which dereference the bound fields right away.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Integer.MAX_VALUE asks the scroll view to go as far down as its content allows; the
        // scroll view limits the value to its real range.
        mSc.smoothScrollTo(0, Integer.MAX_VALUE);
        initView();
        initData();
        return view;
    }

    private void initView() {
        initTopBarForLeftImage("云帆课堂", R.mipmap.ic_search, new HeaderLayout.onLeftImageButtonClickListener() {
            @Override
            public void onClick() {
                openActivity(SearchClassActivity.class);
            }
        });
        // Pull-to-refresh calls onRefresh on this fragment, which reruns initData; only the menu
        // request's callbacks end the refresh indicator.
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Accepts an optional leading plus or minus and then one or more digits, with nothing else:
     * "42" and "-7" match, while "" and "12a" do not. The banner and promo image use it to choose
     * between opening a course and opening a web page.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * This runs on first creation and on every refresh. Each run replaces the backing lists and
     * starts all requests again; a hidden section shows again when its data arrives.
     */
    private void initData() {
        //首页banner图
        list_banner = new ArrayList<>();
        // The callback adds to whatever list the list_banner field points to when it runs, then
        // passes that list to the banner as its image URLs.
        ApiManager.selectIndexImage("3", getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                final List<SelectIndexImageBean> list = JSONArray.parseArray(data, SelectIndexImageBean.class);
                for (int i = 0; i < list.size(); i++) {
                    list_banner.add(list.get(i).getG_IMG());
                }
                fbBanner.setImagesUrl(list_banner);
                fbBanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A numeric link is a course id: for example, a link of "105" opens
                        // PlayDirectoryActivity with courseid 105, plus userid when a user is
                        // logged in. Any other link opens WebActivity with the link as its url and
                        // the item's content as its title.
                        if (isInteger(list.get(position).getG_LINK())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("courseid", Integer.parseInt(list.get(position).getG_LINK()));
                            if (MyApplication.userInfoBean != null && MyApplication.userInfoBean.getData() != null) {

                                bundle.putInt("userid", MyApplication.userInfoBean.getData().getGId());

                            }
                            openActivity(PlayDirectoryActivity.class, bundle);

                        } else {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", list.get(position).getG_LINK());
                            intent.putExtra("title", list.get(position).getG_CONTENT());
                            getActivity().startActivity(intent);
                        }

                    }
                });

            }

            @Override
            public void onError(String msg) {

            }

        });

        list_menu = new ArrayList<MenuItemBean>();

        // The response fills the grid; a second request with "11" then changes only the image of
        // the last entry, so it must wait until that entry has been appended.
        ApiManager.selectCourseOneStair(getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<MenuItemBean> list = JSONArray.parseArray(data, MenuItemBean.class);

                // With a response of 10 categories, all 10 are added, and the loop then removes
                // items 7 to 9 by object, leaving indices 0 to 6. The added entry then makes 8
                // cells.
                list_menu.addAll(list);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // remove(Object) drops the first element equal to list.get(i); indices 0 to 6
                    // are kept because the loop only removes when i is above 6.
                    if (i > 6) list_menu.remove(list.get(i));
                }
                MenuItemBean itemBean = new MenuItemBean();

                itemBean.setG_NAME("更多");
                itemBean.setG_IMG(R.mipmap.menu_item8);
                list_menu.add(itemBean);

                menuAdapter = new MenuItemAdapter(getActivity(), list_menu);
                gvMenu.setAdapter(menuAdapter);
                ApiManager.selectIndexImage("11", getActivity(), new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String data, HttpBaseBean base) {
                        List<SelectIndexImageBean> list = JSONArray.parseArray(data, SelectIndexImageBean.class);
                        // Only the first returned image is used, and only if there is one;
                        // otherwise the entry keeps the local mipmap set above, and
                        // notifyDataSetChanged redraws it either way.
                        if (list.size() > 0) {
                            list_menu.get(list_menu.size() - 1).setG_IMG(list.get(0).getG_IMG());
                        }
                        menuAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(String msg) {

                    }

                });
                // The refresh indicator ends on this response alone, even if the other section
                // requests are still in flight.
                mRefreshLayout.finishRefresh(true);

            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh(false);
            }

        });
        // Fills the single promo image from the first result and gives it the same course-or-web
        // routing as the banner; with an empty result the image and its listener stay as they
        // were.
        ApiManager.selectIndexImage("4", getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                final List<SelectIndexImageBean> list = JSONArray.parseArray(data, SelectIndexImageBean.class);
                if (list.size() > 0) {
                    GlideUtils.LoadImg(mContext, list.get(0).getG_IMG(), mIvImg);
                    mIvImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isInteger(list.get(0).getG_LINK())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("courseid", Integer.parseInt(list.get(0).getG_LINK()));
                                if (MyApplication.userInfoBean != null && MyApplication.userInfoBean.getData() != null) {

                                    bundle.putInt("userid", MyApplication.userInfoBean.getData().getGId());

                                }
                                openActivity(PlayDirectoryActivity.class, bundle);

                            } else {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", list.get(0).getG_LINK());
                                intent.putExtra("title", list.get(0).getG_CONTENT());
                                getActivity().startActivity(intent);
                            }

                        }
                    });
                }


            }

            @Override
            public void onError(String msg) {

            }

        });
        // Installs an adapter on the still-empty list at once, so the grid and its click listener
        // work before the response; the callback above later sets a new adapter on the same list.
        menuAdapter = new MenuItemAdapter(getActivity(), list_menu);
        gvMenu.setAdapter(menuAdapter);
        gvMenu.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last position is the entry appended by the callback. Before the response
                // arrives the list is empty, so no cell exists to tap.
                if (list_menu.size() - 1 == position) {
                    openActivity(AllClassActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list_menu.get(position).getG_NAME());
                    bundle.putInt("id", list_menu.get(position).getG_ID());
                    openActivity(ClassListActivity.class, bundle);
                }
            }
        });


        list_features = new ArrayList<>();


        ApiManager.selectFeatureCourseSoreList(null, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<FeaturesBean> list = JSONArray.parseArray(data, FeaturesBean.class);
                // Clearing and refilling the same instance keeps the click listener below, which
                // reads list_features, in step with what is shown.
                list_features.clear();
                list_features.addAll(list);
                featuresAdapter = new FeaturesAdapter(getActivity(), list_features);
                gvFeatures.setAdapter(featuresAdapter);
                // The section is made visible first and then hidden again for an empty result, so
                // a section hidden by an earlier failure comes back after a refresh that succeeds.
                lin_feature.setVisibility(View.VISIBLE);
                if(list_features.size()<1){
                    lin_feature.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String msg) {
                lin_feature.setVisibility(View.GONE);
                Log.e("Tag",msg);
            }

        });
        featuresAdapter = new FeaturesAdapter(getActivity(), list_features);
        gvFeatures.setAdapter(featuresAdapter);

        gvFeatures.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen is keyed by the item's sort id, not by a G_ID value.
                bundle.putInt("id", list_features.get(position).getSortid());
                bundle.putString("title", list_features.get(position).getG_TITLE());
                openActivity(FeaturesDetailActivity.class, bundle);
            }
        });
        list_live = new ArrayList<>();

        ApiManager.getOtherCourseList(2, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<OtherCourseBean> list = JSON.parseArray(data, OtherCourseBean.class);
                list_live = list;
                liveAdapter = new LiveAdapter(getActivity(), list_live);
                gvLives.setAdapter(liveAdapter);
                // Hides the live block when the parse gives no list or an empty one.
                lin_live.setVisibility(View.VISIBLE);
                // The parse result is checked for null as well as for no items before the section
                // is kept visible.
                if(list_live==null||list_live.size()<1){
                    lin_live.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {
                lin_live.setVisibility(View.GONE);
            }

        });


        gvLives.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each live item opens in WebActivity with its link as url and its name as title.
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", list_live.get(position).getGLink());
                intent.putExtra("title", list_live.get(position).getGName());
                getActivity().startActivity(intent);
            }
        });

        list_occupation = new ArrayList<>();
        Map<String, String> map_occupation = new ArrayMap<>();
        map_occupation.put("type", "1");
        // Asks for the first page of eight type "1" items, which fills the eight-cell occupation
        // grid.
        map_occupation.put("pageSize", "8");
        map_occupation.put("pageNo", "1");
        ApiManager.selectBigSortList(map_occupation, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<OccupationBean> list = JSONArray.parseArray(data, OccupationBean.class);
                list_occupation.clear();
                list_occupation.addAll(list);

                ((BaseAdapter) gvOccupation.getAdapter()).notifyDataSetChanged();
                lin_occupation.setVisibility(View.VISIBLE);
                if(list_occupation.size()<1){
                    lin_occupation.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String msg) {
                lin_occupation.setVisibility(View.GONE);
            }

        });

        // Built once per initData run on list_occupation; the callback above refreshes it in place
        // instead of creating a new adapter.
        gvOccupation.setAdapter(new NewOccupationAdapter(getActivity(), list_occupation));
        gvOccupation.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle = new Bundle();
                // The occupation detail screen takes the item's G_ID under the key professionid,
                // the same key the knowledge screens use.
                bundle.putInt("professionid", list_occupation.get(pos).getG_ID());
                bundle.putString("title", list_occupation.get(pos).getG_TITLE());
                openActivity(TypeDetailsActivity.class, bundle);
            }
        });

        //知识体系
        list_knowledget = new ArrayList<>();
        Map<String, String> map_knowledget = new ArrayMap<>();
        map_knowledget.put("type", "2");
        ApiManager.selectBigSortList(map_knowledget, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<OccupationBean> list = JSONArray.parseArray(data, OccupationBean.class);
                // All items are kept for openKnowledge while the grid shows at most eight; for
                // example, 12 results show items 0 to 7 and keep all 12 searchable by title.
                list_knowledget_all = list;
                list_knowledget.clear();

                if (list.size() > 8) {
                    // subList is a view of the parsed list; addAll copies its elements into
                    // list_knowledget, so the grid's list does not share structure with
                    // list_knowledget_all.
                    list_knowledget.addAll(list.subList(0, 8));
                } else {
                    list_knowledget.addAll(list);
                }
                gv_knowledget.setAdapter(new NewKnowledgetAdapter(getActivity(), list_knowledget));
                lin_know.setVisibility(View.VISIBLE);
                if(list_knowledget.size()<1){
                    lin_know.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {
                lin_know.setVisibility(View.GONE);
            }

        });

        // As with the other grids, an adapter on the empty list is set at once and replaced when
        // the response arrives.
        gv_knowledget.setAdapter(new NewKnowledgetAdapter(getActivity(), list_knowledget));
        gv_knowledget.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Bundle bundle = new Bundle();
                bundle.putInt("professionid", list_knowledget.get(pos).getG_ID());
                bundle.putString("title", list_knowledget.get(pos).getG_TITLE());
                openActivity(KnowledgeSystemActivity.class, bundle);
            }
        });

        list_offline = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The offline courses scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOffline.setLayoutManager(manager);
        ApiManager.getOtherCourseList(1, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<OtherCourseBean> list = JSON.parseArray(data, OtherCourseBean.class);
                // The reference is replaced, and the adapter is rebuilt on the new list on each
                // response.
                list_offline = list;
                offlineAdapter = new OfflineAdapter(getActivity(), list_offline);
                rvOffline.setAdapter(offlineAdapter);
                lin_offline.setVisibility(View.VISIBLE);
                if(list_offline==null||list_offline.size()<1){
                    lin_offline.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {

                lin_offline.setVisibility(View.GONE);
            }

        });



        //学员故事
        list_story = new ArrayList<>();

        ApiManager.studentStory(getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String data, HttpBaseBean base) {
                List<StudentStoryBean> list = JSON.parseArray(data, StudentStoryBean.class);
                list_story = list;
                storyAdapter = new StoryAdapter(getActivity(), list_story);
                rcfStory.setAdapter(storyAdapter);
                // With two or more stories the cover flow starts on the second card (index 1). Any
                // exception thrown by the scroll is caught and ignored, so the section still
                // becomes visible.
                if (list_story != null && list_story.size() > 1) {
                    try {
                        rcfStory.scrollToPosition(1);
                    } catch (Exception e) {

                    }
                }
                lin_study.setVisibility(View.VISIBLE);
                if(list_story==null||list_story.size()<1){
                    lin_study.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {

                lin_study.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Only ids handled by the switch do anything; any other bound view falls through silently. The
     * shared bundle is used only by the knowledge cases, which pass a title; openKnowledge adds its id.
     */
    @OnClick({R.id.ll_features_more, R.id.ll_live_more, R.id.ll_occupation_more, R.id.rl_light, R.id.rl_modeling,
            R.id.rl_animation, R.id.rl_effect, R.id.rl_material, R.id.rl_setting, R.id.rl_rendering, R.id.rl_character,
            R.id.rl_td, R.id.rl_occupation_1, R.id.rl_occupation, R.id.ll_knowledget_more, R.id.ll_offline_more,
            R.id.ll_story_more})
    public void onClick(View view) {
        // Created on every click but filled only by the knowledge cases; the other cases ignore it
        // or build their own.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_features_more:
                openActivity(FeaturesActivity.class);
                break;
            case R.id.ll_live_more:
                openActivity(LiveListActivity.class);
                break;
            case R.id.ll_occupation_more:
                openActivity(MoreOccupationActivity.class);
                break;
            case R.id.rl_occupation_1:
                // Does nothing until the occupation list has loaded at least one item; after that
                // it opens the first item's detail screen.
                if (list_occupation != null && list_occupation.size() > 0) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("professionid",list_occupation.get(0).getG_ID());
                    bundle1.putString("title", list_occupation.get(0).getG_TITLE());
                    openActivity(TypeDetailsActivity.class, bundle1);
                }
                break;
            case R.id.rl_occupation:

                openActivity(MoreOccupationActivity.class);

                break;
            case R.id.ll_knowledget_more:
                openActivity(MoreKnowledgetActivityy.class);
                break;
            case R.id.rl_light:

                // The title must equal an item's G_TITLE exactly for openKnowledge to find its id.
                bundle.putString("title", "灯光");
                openKnowledge(bundle);
                break;
            case R.id.rl_modeling:
                bundle.putString("title", "建模");
                openKnowledge(bundle);
                break;
            case R.id.rl_animation:
                bundle.putString("title", "动画");
                openKnowledge(bundle);
                break;
            case R.id.rl_effect:
                bundle.putString("title", "特效");
                openKnowledge(bundle);
                break;
            case R.id.rl_material:
                bundle.putString("title", "材质");
                openKnowledge(bundle);
                break;
            case R.id.rl_setting:
                bundle.putString("title", "设置");
                openKnowledge(bundle);
                break;
            case R.id.rl_rendering:
                bundle.putString("title", "渲染");
                openKnowledge(bundle);
                break;
            case R.id.rl_character:
                bundle.putString("title", "角色解算特效");
                openKnowledge(bundle);
                break;
            case R.id.rl_td:
                bundle.putString("title", "TD");
                openKnowledge(bundle);
                break;
        }


    }

    /**
     * Opens the knowledge system whose title the bundle holds, once the type "2" list has loaded it.
     */
    private void openKnowledge(Bundle bundle) {
        // Scans the full knowledge list in order and stops at the first item whose G_TITLE equals
        // the bundle's title. It adds that item's G_ID as professionid and opens the screen. With
        // no match, or before the list loads, nothing happens.
        for (OccupationBean bean : list_knowledget_all) {
            // Every caller in onClick puts a title into the bundle first, so getString("title")
            // has a value to compare here.
            if (bundle.getString("title").equals(bean.getG_TITLE())) {
                bundle.putInt("professionid", bean.getG_ID());
                openActivity(KnowledgeSystemActivity.class, bundle);
                return;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh builds new lists, new request callbacks and new adapters; existing click
        // listeners are replaced as well, because initData sets them again.
        initData();
    }
}
