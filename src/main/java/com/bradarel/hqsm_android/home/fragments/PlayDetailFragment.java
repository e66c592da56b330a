/*
 * Shows the detail tab of a course page. When the view is created it loads the course info and
 * stores it in the static PlayDetailParentFragment.detailBean. It then hands the cover image to
 * the video control, builds the list adapter, and only after that loads the chapter catalogue to
 * choose which chapter to give the player. The catalogue step must come second because its choice
 * reads getRecentlyPlayed() from detailBean. EventBus events refresh or rebuild the adapter, and
 * playComplete moves the player on to the next chapter in the catalogue.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.ClassDetailBean;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.adapter.PlayDetailAdapter;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.bean.NewStudyClass;
import com.bradarel.hqsm_android.home.bean.ReleaseCommentEvent;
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
 * 描述：播放详情页fragment
 */

public class PlayDetailFragment extends BaseFragment {

    /**
     * Hidden in onViewCreated; nothing in this class shows it again.
     */
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read from the "courseid" argument and stays 0 when there are no arguments; sent in both
     * requests and compared with detailBean in releaseCommentEvent.
     */
    private int mCourseid;
    /**
     * Supplied by the parent before this fragment is added; it receives the cover image, the
     * chosen chapter path and the play command.
     */
    private OnVideoControl mVideoControl;
    /**
     * Null until the first successful course info request, which is why setClassDirectoryBean and
     * notifyAdapter check it.
     */
    private PlayDetailAdapter mAdapter;

    public void setVideoControl(OnVideoControl videoControl) {
        mVideoControl = videoControl;
    }

    /**
     * Set in onCreateRootView and released in onDestroyView; baseUnbinder holds the binding made
     * in onCreateView on the root from the base class.
     */
    Unbinder unbinder;
    Unbinder baseUnbinder;
    /**
     * The chapter passed to every adapter this fragment builds.
     */
    private ClassDirectoryBean mClassDirectoryBean;
    /**
     * Catalogue from the last successful catalogue request, replaced as a whole each time;
     * playComplete searches it.
     */
    private List<ClassDirectoryBean> mList = new ArrayList<>();

    /**
     * Before the first load the chapter is only stored for the adapter built later; after it, the
     * current adapter is updated too.
     */
    public void setClassDirectoryBean(ClassDirectoryBean classDirectoryBean) {
        mClassDirectoryBean = classDirectoryBean;
        if (mAdapter != null) {
            mAdapter.setClassDirectoryBean(mClassDirectoryBean);
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // Registered when the root view is made and unregistered in onDestroyView, so events
        // arrive only for a live view.
        EventBus.getDefault().register(this);
        View rootView = inflater.inflate(R.layout.fragment_play_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (getArguments() != null) {
            mCourseid = getArguments().getInt("courseid");
        }
        // The content stays hidden and the loading state shows until the course info answers.
        mLinContent.setVisibility(View.GONE);
        setLoading(true);
        selectCourseInfo();
    }

    public void selectCourseInfo() {
        // The user id is the logged-in user's G id, or 0 when nobody is logged in.
        ApiManager.selectCourseInfo(mCourseid, AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0
                , getActivity(), new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, HttpBaseBean bean) {
                        // The page was left before the answer came: its views are unbound.
                        if (mRecyclerView == null) return;
                        ClassDetailBean classDetailBean = JSONObject.parseObject(response, ClassDetailBean.class);
                        // Shared through the parent's static field, which the catalogue step below
                        // reads and the parent clears when its view is destroyed.
                        PlayDetailParentFragment.detailBean = classDetailBean;
                        mVideoControl.setVideoFirstImg(classDetailBean.getG_COURSE_IMG());
                        // A new adapter is built on every success, so a reload after a comment
                        // shows fresh data.
                        mAdapter = new PlayDetailAdapter(getActivity(), mCourseid, mVideoControl, mClassDirectoryBean);
                        mRecyclerView.setAdapter(mAdapter);
                        setLoading(false);
                        // Chained here so detailBean is already set when the catalogue answer is
                        // handled.
                        slectCourseCatalogList();
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure the catalogue is never requested, so the player gets no path.
                        setLoading(false);
                        showToask(msg);
                    }
                });
    }

    public void slectCourseCatalogList() {
        ApiManager.selectCourseCatalogList(mCourseid, AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean baseBean) {
                // The page was left before the answer came, and the parent has cleared detailBean.
                if (mRecyclerView == null) return;
                List<ClassDirectoryBean> classDirectoryBeanList = JSONArray.parseArray(response, ClassDirectoryBean.class);
                mList.clear();
                mList.addAll(classDirectoryBeanList);
                // Examples: recentlyPlayed 0 with 3 chapters gives the first; recentlyPlayed 42
                // with a chapter of G_ID 42 at index 2 gives that chapter; 42 not in the list
                // leaves null and falls back to the first; an empty list returns without setting a
                // path.
                ClassDirectoryBean classDirectoryBean = null;
                // 没有最近播放记录时播放第一节，否则找到最近播放的那一节
                if (PlayDetailParentFragment.detailBean.getRecentlyPlayed() == 0
                        && classDirectoryBeanList.size() > 0) {
                    classDirectoryBean = classDirectoryBeanList.get(0);
                } else {
                    for (int i = 0; i < classDirectoryBeanList.size(); i++) {
                        if (PlayDetailParentFragment.detailBean.getRecentlyPlayed() == classDirectoryBeanList.get(i).getG_ID()) {
                            classDirectoryBean = classDirectoryBeanList.get(i);
                            break;
                        }
                    }
                }
                if (classDirectoryBean == null) {
                    if (classDirectoryBeanList.isEmpty()) {
                        return;
                    }
                    classDirectoryBean = classDirectoryBeanList.get(0);
                }
                // Only sets the path; playback is not started here.
                mVideoControl.setPath(classDirectoryBean);
            }

            @Override
            public void onError(String msg) {
                // Loading was already cleared by the info step, so only the message is shown.
                showToask(msg);
            }
        });
    }

    @Subscribe
    public void notifyAdapter(Integer type) {
        // Only an Integer event of value 1 refreshes; other values are ignored.
        if (type == 1) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the late network callbacks test for.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment a second time against the root returned by the base class.
        baseUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Subscribe
    public void releaseCommentEvent(ReleaseCommentEvent even) {
        // Only a page of the evaluated course, the one in detailBean, reloads: another open course
        // page would put its own course into the shared detailBean.
        if (PlayDetailParentFragment.detailBean != null && PlayDetailParentFragment.detailBean.getG_ID() == mCourseid) {
            selectCourseInfo();
        }
    }

    @Subscribe
    public void newStudyClassEvent(NewStudyClass newStudyClass) {
        // Unlike notifyAdapter, this replaces the adapter outright, using the current chapter.
        mRecyclerView.setAdapter(mAdapter = new PlayDetailAdapter(getActivity(), mCourseid, mVideoControl, mClassDirectoryBean));
    }

    /**
     * Works only when hosted by PlayDirectoryActivity. Example: catalogue ids [5, 8, 9] with the
     * activity on 8 match at index 1, and since 3 > 2 the player is set to 9 and started. If the
     * activity is on 9, the last chapter, or on an id that is not listed, nothing happens.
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
