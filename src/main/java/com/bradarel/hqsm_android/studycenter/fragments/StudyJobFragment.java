/*
 * Shows the employment-class items in a four-column grid with pull to refresh only. onCreateView
 * binds views, sets this as the refresh listener, builds the adapter and click handler in
 * initView, and starts an automatic refresh. Each refresh calls initData, which fetches the whole
 * list with ApiManager.getOtherCourseList and replaces mList, the list the adapter shows. Tapping
 * an item opens WebActivity with that item's link and name, read from mList by position.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.studycenter.adapter.StudyJobAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的就业班列表
 */
public class StudyJobFragment extends BaseFragment implements OnRefreshListener {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;

    private StudyJobAdapter studyJobAdapter;
    /**
     * Shared by the adapter and the click handler; the handler's pos indexes into it.
     */
    private List<OtherCourseBean> mList = new ArrayList<>();


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_study_job, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        mRefreshLayout.setOnRefreshListener(this);
        initView();
        // Starts the first load; the animation calls onRefresh, which calls initData.
        mRefreshLayout.autoRefresh();
        return rootView;
    }

    private void initData() {
        // The first argument is always 1 and there is no load more, so every refresh asks for the
        // same data.
        ApiManager.getOtherCourseList(1, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                // The response text is parsed as a JSON array of OtherCourseBean.
                List<OtherCourseBean> list = JSON.parseArray(response, OtherCourseBean.class);
                // Cleared only when the answer arrives, so the adapter and the list agree while it
                // loads; the result replaces the earlier items.
                mList.clear();
                mList.addAll(list);
                studyJobAdapter.notifyDataSetChanged();
                // The spinner is finished only after the adapter has been told of the new items.
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                // On failure the old items stay on screen and only the spinner is finished, with
                // false.
                toast(msg);
                mRefreshLayout.finishRefresh(false);
            }
        });
    }


    public void initView() {
        // Four items per row; for example, 9 items fill rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        listContent.setLayoutManager(gridLayoutManager);
        studyJobAdapter = new StudyJobAdapter(getContext(), mList);
        studyJobAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only CLICK_ITEM opens a page; any other type is ignored.
                switch (type) {
                    case AppConstants.CLICK_ITEM:
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // pos comes from the adapter, which shows mList, so the same index selects
                        // the item tapped; the link and name are passed under the keys url and
                        // title.
                        intent.putExtra("url", mList.get(pos).getGLink());
                        intent.putExtra("title", mList.get(pos).getGName());
                        getActivity().startActivity(intent);
                        break;
                }
            }
        });
        listContent.setAdapter(studyJobAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Every refresh fetches the full list again and replaces what is shown.
        initData();
    }

}
