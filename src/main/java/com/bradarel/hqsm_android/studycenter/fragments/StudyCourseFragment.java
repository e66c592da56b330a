/*
 * Shows the logged-in user's courses as a paged vertical list, with pull to refresh and load more.
 * onCreateView binds views, registers on the default EventBus, sets this as the refresh and
 * load-more listener, builds the adapter over mList and starts an automatic refresh. Both
 * onRefresh and onLoadMore go through initData, which asks ApiManager.selectMyCourse for page
 * mPage. Each answer is parsed into MyClassBean items and put into mList, the list the adapter
 * shows. mPage is the state shared by these paths: onRefresh resets it and each successful answer
 * advances it. A posted StudyCourseEvent triggers the same refresh.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.StudyCourseEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.studycenter.adapter.StudyCourseAdapter;
import com.bradarel.hqsm_android.studycenter.bean.MyClassBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程列表
 */
public class StudyCourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;

    private StudyCourseAdapter studyCourseAdapter;
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and
     * notifyDataSetChanged is enough to redraw; assigning a new list would leave the adapter on
     * the old one.
     */
    List<MyClassBean> mList = new ArrayList<>();

    /**
     * Next page to request. Example: a refresh sets it to 1 and loads page 1, leaving 2; the next
     * load more asks for page 2 and leaves 3.
     */
    int mPage = 1;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_study_course, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered while the view exists and unregistered in onDestroyView, so refresh() only
        // runs while mRefreshLayout is bound.
        EventBus.getDefault().register(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        initView();
        // Called after the listener and adapter are in place, so the first load runs through
        // onRefresh with mPage at 1.
        mRefreshLayout.autoRefresh();
        return rootView;
    }

    private void initData() {
        // When no one is logged in, no request is sent, the list keeps what it had and the
        // spinners are finished.
        if (AppState.getInstance().isLogin())
            ApiManager.selectMyCourse(AppState.getInstance().getUserId(), mPage, getActivity(), new HttpUtils.OnCallBack() {
                @Override
                public void success(String response, HttpBaseBean bean) {
                    // Only a first-page answer clears the list, so a refresh replaces the items
                    // and a load more appends to them.
                    if (mPage == 1) {
                        mList.clear();
                    }

                    // Advanced on every successful answer, including an empty one.
                    mPage++;
                    // The response text is parsed as a JSON array of MyClassBean.
                    List<MyClassBean> list = JSON.parseArray(response, MyClassBean.class);
                    // Both branches finish both spinners and redraw; an empty page adds a toast.
                    // Example: a refresh that returns an empty array has already cleared the list,
                    // so the screen ends up empty with the toast.
                    if (list.size() > 0) {
                        mList.addAll(list);
                        mRefreshLayout.finishRefresh(true);
                        mRefreshLayout.finishLoadMore(true);
                        studyCourseAdapter.notifyDataSetChanged();
                    } else {
                        mRefreshLayout.finishRefresh(true);
                        mRefreshLayout.finishLoadMore(true);
                        studyCourseAdapter.notifyDataSetChanged();
                        toast("您还没有学习中的课程");
                    }


                }

                @Override
                public void onError(String msg) {
                    // On failure mPage and mList stay as they were, so the next load more asks for
                    // the same page again.
                    toast(msg);
                    mRefreshLayout.finishRefresh(false);
                    mRefreshLayout.finishLoadMore(false);
                }
            });
        else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // The adapter is given mList itself, which initData later fills.
        studyCourseAdapter = new StudyCourseAdapter(getContext(), mList);
        listContent.setAdapter(studyCourseAdapter);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, so no event can reach refresh() once the views
        // are released.
        EventBus.getDefault().unregister(this);

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset to 1 so that the answer clears the old items before adding new ones.
        mPage = 1;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the current mPage without resetting it, so the answer is appended.
        initData();
    }


    /**
     * Any posted StudyCourseEvent starts the refresh animation, which calls onRefresh and reloads
     * from page 1.
     */
    @Subscribe
    public void refresh(StudyCourseEvent event) {
        mRefreshLayout.autoRefresh();
    }
}
