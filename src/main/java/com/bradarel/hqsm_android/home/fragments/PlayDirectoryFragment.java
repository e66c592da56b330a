/*
 * Shows the course catalogue tab. When the view is created it requests the chapter list for the
 * "courseid" argument, using the user's id when logged in and 0 otherwise. The list is kept in
 * mList and shown with PlayDirectoryAdapter. An Integer event of 1 refreshes the adapter and a
 * NewStudyClass event rebuilds it over the same list. playComplete moves the player to the chapter
 * after the one PlayDirectoryActivity reports.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.adapter.PlayDirectoryAdapter;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.bean.NewStudyClass;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：播放详情页目录fragment
 */

public class PlayDirectoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private OnVideoControl mVideoControl;
    private int mCourseid;
    /**
     * Handed to each adapter built here and replaced on every successful load; playComplete
     * searches it.
     */
    private List<ClassDirectoryBean> mList = new ArrayList<>();

    public void setVideoControl(OnVideoControl videoControl) {
        mVideoControl = videoControl;
    }

    Unbinder unbinder;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_play_directory, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here, once the view exists, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mCourseid = getArguments().getInt("courseid");
        }
        // Loading shows until the catalogue request answers either way.
        setLoading(true);
        ApiManager.selectCourseCatalogList(mCourseid, AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0
                , getActivity(), new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, HttpBaseBean bean) {
                        // The page was left before the answer came: its views are unbound.
                        if (mRecyclerView == null) return;
                        List<ClassDirectoryBean> list = JSONArray.parseArray(response, ClassDirectoryBean.class);
                        mList.clear();
                        mList.addAll(list);
                        // The layout manager is set only on success, together with the first
                        // adapter.
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        mRecyclerView.setAdapter(new PlayDirectoryAdapter(getActivity(), mList, mVideoControl, mCourseid));
                        setLoading(false);
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure mList keeps whatever it held before and no adapter is set.
                        setLoading(false);
                        showToask(msg);
                    }
                });
    }


    @Subscribe
    public void notifyAdapter(Integer type) {
        // Only an Integer event of value 1 refreshes; the check skips the case where the view is
        // gone or the list has not loaded.
        if (type == 1) {
            if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView, which the late success callback checks for.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void newStudyClassEvent(NewStudyClass newStudyClass) {
        // Rebuilds over the list already held, without a new request.
        mRecyclerView.setAdapter(new PlayDirectoryAdapter(getActivity(), mList, mVideoControl, mCourseid));

    }

    /**
     * Example: ids [5, 8, 9] with the activity on 8 set the player to 9 and start it. On 9, or on
     * an id not in the list, it does nothing. It acts only inside PlayDirectoryActivity.
     */
    public void playComplete() {
        if (getActivity() instanceof PlayDirectoryActivity) {
            ClassDirectoryBean bean = ((PlayDirectoryActivity) getActivity()).getClassDirectoryBean();
            for (int i = 0; i < mList.size(); i++) {
                if (bean.getG_ID() == mList.get(i).getG_ID()) {
                    if (mList.size() > i + 1) {
                        mVideoControl.setPath(mList.get(i + 1));
                        mVideoControl.playVideo(true);
                    }
                    break;
                }
            }
        }

    }

}
