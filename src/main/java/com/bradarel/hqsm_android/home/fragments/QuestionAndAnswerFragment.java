/*
 * Shows the Q&A tab of a course. When the view is created it loads the course's question list into
 * QuestionAndAnswerAdapter. A logged-in user can post a question, after which the input is cleared
 * and the list is loaded again through initData. Like the other tabs, it refreshes on an Integer
 * event of 1 and rebuilds its adapter on NewStudyClass, between registering in onViewCreated and
 * unregistering in onDestroyView.
 */
package com.bradarel.hqsm_android.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.QuestionAndAnswerAdapter;
import com.bradarel.hqsm_android.home.bean.NewStudyClass;
import com.bradarel.hqsm_android.home.bean.QuestionAndAnswerBean;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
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
import java.util.Map;

/**
 * 描述：播放详情页 问答
 */

public class QuestionAndAnswerFragment extends BaseFragment {

    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_send)
    Button mBtnSend;

    /**
     * Read from the "courseid" argument; 0 if there are none. Used for both the list request and
     * new questions.
     */
    private int mCourseid;
    private OnVideoControl mVideoControl;

    public void setVideoControl(OnVideoControl videoControl) {
        mVideoControl = videoControl;
    }

    Unbinder unbinder;
    Unbinder baseUnbinder;
    /**
     * Questions from the last successful load, replaced as a whole each time.
     */
    private List<QuestionAndAnswerBean> mList = new ArrayList<>();

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_question_and_answer, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mCourseid = getArguments().getInt("courseid");
        }
        // The layout manager is set before the first request, so every adapter built later can use
        // it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
    }

    public void initData() {
        setLoading(true);
        // The question list is requested by course id only, with no user id.
        ApiManager.selectProblemList(mCourseid, getActivity(), new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                // The page was left before the answer came: its views are unbound.
                if (mRecyclerView == null) return;
                List<QuestionAndAnswerBean> list = JSONArray.parseArray(response, QuestionAndAnswerBean.class);
                mList.clear();
                mList.addAll(list);
                // A new adapter is built on every load, including the reload after posting.
                mRecyclerView.setAdapter(new QuestionAndAnswerAdapter(getActivity(), mList, mVideoControl, mCourseid));
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }



    @Subscribe
    public void notifyAdapter(Integer type) {
        if (type == 1) {
            if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Three outcomes: not logged in opens the login prompt, text that is blank after trimming
     * (such as "   ") gets a toast, and anything else is posted.
     */
    @OnClick(R.id.btn_send)
    void send() {
        if (!AppState.getInstance().isLogin()) {
            NoLoginUtil.noLogin(getActivity());
        } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            showToask("请先填写内容!");
        } else {
            setLoading(true);
            // The user id, trimmed text and course id are all sent as strings.
            Map<String, String> params = new ArrayMap<>();
            params.put("gUserId", "" + MyApplication.userInfoBean.getData().getGId());
            params.put("gPutContent", mEtContent.getText().toString().trim());
            params.put("gCourseId", "" + mCourseid);
            ApiManager.insertSelective(params, getActivity(), new HttpUtils.OnCallBack() {
                @Override
                public void success(String response, HttpBaseBean bean) {
                    // Loading is cleared before the view check, whatever the view state.
                    setLoading(false);
                    // The input is cleared only on success, and the list is then reloaded so the
                    // new question appears; not when the page was left before the answer came.
                    if (mEtContent == null) return;
                    mEtContent.setText("");
                    showToask(bean.getMsg());
                    initData();
                }

                @Override
                public void onError(String msg) {
                    // On failure the typed text stays in the field so it can be sent again.
                    setLoading(false);
                    showToask(msg);
                }
            });
        }
    }

    @Subscribe
    public void newStudyClassEvent(NewStudyClass newStudyClass) {
        // Rebuilds over the list already held, without a new request.
        mRecyclerView.setAdapter(new QuestionAndAnswerAdapter(getActivity(), mList, mVideoControl, mCourseid));

    }
}
