/*
 * Shows the logged-in user's professions as tabs, with a detail list for the selected one.
 * onCreateRootView binds the views and registers for events, then initView either shows the empty
 * text for a guest or calls initData. initData loads the profession list into mList and the tabs;
 * initDetailData then loads details for professionid and installs a new adapter. mList and
 * professionid are shared by the tab listener, both request callbacks and the event and
 * activity-result handlers, and UpUserInfoEvent reruns the whole load.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.OccupationDetailAdapter;
import com.bradarel.hqsm_android.home.bean.OccupationBean;
import com.bradarel.hqsm_android.home.bean.OccupationDetailBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述:我的专业
 */
public class MyProfessionalFragment extends BaseFragment{

    @BindView(R.id.tab_layout)
    TabLayout mTableLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Index i holds the profession shown by tab i, because tabs are added in list order after the
     * list is filled.
     */
    private List<OccupationBean> mList = new ArrayList<>();
    /**
     * G_ID of the profession whose details are shown; both the detail request and the adapter use
     * it.
     */
    private int professionid;
    Unbinder unbinder;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_my_professional, container, false);
        // Released in onDestroyView, after which the bound views must not be touched.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both null checks matter because initData reads getData().getGId() without checking.
        if (!AppState.getInstance().isLogin() || MyApplication.userInfoBean == null ||
                MyApplication.userInfoBean.getData() == null) {
            //游客无法进入该模块
            mTvEmpty.setVisibility(View.VISIBLE);
        }else {
            initData();
        }
        // Registered for guests too, since a login later reloads the tabs through UpUserInfoEvent.
        mTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the mList index, which holds only while tabs and
                // mList are rebuilt together.
                professionid = mList.get(tab.getPosition()).getG_ID();
                initDetailData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initData() {
        // Loading stays on across both requests and is turned off only by the detail callback or
        // by an error.
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "2");
        map.put("userid", MyApplication.userInfoBean.getData().getGId() + "");
        // Tabs and the list are cleared together before the request, so a reload from
        // UpUserInfoEvent rebuilds them instead of appending duplicates. The empty text a guest
        // was shown is hidden; an error shows it again.
        mTableLayout.removeAllTabs();
        mList.clear();
        mTvEmpty.setVisibility(View.GONE);
        ApiManager.selectBigSortList(map, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String content, HttpBaseBean httpBaseBean) {
                // If the array is empty, no tab is added and the detail request below uses the
                // previous professionid, which is 0 on the first load.
                List<OccupationBean> list = JSONArray.parseArray(content, OccupationBean.class);
                mList.addAll(list);
                for (int i = 0; i < mList.size(); i++) {
                    // The first profession is chosen here so the detail request below has an id
                    // before any tab is tapped.
                    if (i == 0) {
                        //默认展示第一个职业
                        professionid = mList.get(0).getG_ID();
                    }
                    mTableLayout.addTab(mTableLayout.newTab().setText(mList.get(i).getG_TITLE()));
                }
                initDetailData();
            }

            @Override
            public void onError(String e) {
                setLoading(false);
                mTvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initDetailData() {
        // Each success builds a fresh adapter instead of updating the old one, so switching tabs
        // fully replaces the list.
        ApiManager.selectBigSortDetails(1, professionid, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String content, HttpBaseBean httpBaseBean) {
                OccupationDetailBean bean = JSON.parseObject(content, OccupationDetailBean.class);
                mRecyclerView.setAdapter(new OccupationDetailAdapter(getActivity(), bean, professionid));
                setLoading(false);
            }

            @Override
            public void onError(String e) {
                setLoading(false);
                showToask(e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops a later UpUserInfoEvent from reaching views that are about to
        // be unbound.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(UpUserInfoEvent event) {
        // Clears and rebuilds both the tabs and the detail list for the current user.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result of RESULT_OK reloads the details for the current professionid, whatever the
        // requestCode.
        if (resultCode == Activity.RESULT_OK) {
            initDetailData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
