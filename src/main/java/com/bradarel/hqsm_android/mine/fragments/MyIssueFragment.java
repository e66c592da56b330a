/*
 * Lists the user's questions, filtered by the type given at creation, with pull-to-refresh only.
 * The user can open a question's details or delete it after confirming. Every load replaces the
 * whole list held in myIssueBean, which is also handed to the adapter, so click positions index
 * into it. A successful delete and any RefreshIssueEvent both call autoRefresh, which runs
 * onRefresh and so getData again. The EventBus registration lasts from onCreateView until
 * onDestroyView.
 */
package com.bradarel.hqsm_android.mine.fragments;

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
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.IssueDetailsActivity;
import com.bradarel.hqsm_android.mine.adapter.MyIssueListAdapter;
import com.bradarel.hqsm_android.mine.bean.MyIssueBean;
import com.bradarel.hqsm_android.mine.events.RefreshIssueEvent;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class：我的提问列表<br>
 */

public class MyIssueFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;


    /**
     * Chosen in getInstances. It picks the request filter in getData and is also handed to the
     * adapter.
     */
    private int type;
    private MyIssueListAdapter myIssueListAdapter;
    /**
     * Replaced by each successful load; the click handler reads rows from it by position.
     */
    private MyIssueBean myIssueBean;

    public static MyIssueFragment getInstances(int type) {
        MyIssueFragment myIssueFragment = new MyIssueFragment();
        myIssueFragment.type = type;
        return myIssueFragment;
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_issue, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Registered after initView, whose autoRefresh starts the first load. Paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // There is no paging, so load-more is switched off and the empty onLoadMore below is not
        // triggered.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        myIssueListAdapter = new MyIssueListAdapter(getContext(), new ArrayList<>(), type);
        myIssueListAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // The click type selects the action. Type 0 opens the details screen and passes
                // the whole entry as a Serializable. Types 2 and 3 ask for confirmation, then
                // delete by the entry's gId. Any other type does nothing.
                MyIssueBean.DataEntity dataEntity = myIssueBean.getData().get(pos);
                switch (type) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", dataEntity);
                        openActivity(IssueDetailsActivity.class, bundle);
                        break;
                    case 2:
                    case 3:
                        // Deletion starts only from the dialog's confirm callback, so cancelling
                        // sends nothing.
                        DialogUtils.showSettingTipDialog(getContext(), "确认删除？", "确认", new DialogUtils.onCommitListener() {
                            @Override
                            public void onCommit() {
                                deleteIssue(dataEntity.getGId() + "");
                            }
                        });

                        break;
                }
            }
        });
        listContent.setAdapter(myIssueListAdapter);
        smartRefresh.autoRefresh();
    }

    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        // Needs logged-in user data in MyApplication.
        params.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
        // Type 0 sends no type parameter, and types 1 and 2 send it as "1" and "2". Any other
        // value also sends none, the same as 0.
        switch (type) {
            case 0:
                break;
            case 1:
                params.put("type", "1");
                break;
            case 2:
                params.put("type", "2");
                break;
        }
        OkHttpUtils.getInstance().get(Http.GETMYPROBLEM, params, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // The parsed result replaces the list entirely rather than adding to it. A
                    // parse failure keeps the previous list, and finally always stops the refresh
                    // indicator.
                    myIssueBean = JSON.parseObject(data, MyIssueBean.class);
                    myIssueListAdapter.setMyIssueBean(myIssueBean);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    smartRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
                smartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RefreshIssueEvent refreshIssueEvent) {
        // smartRefresh is null once ButterKnife has unbound the view, so an event that arrives
        // then is skipped.
        if (smartRefresh != null) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Sends the question id. On the success code it reloads the list through autoRefresh instead
     * of removing the row locally, so the list shown afterwards comes from the server.
     */
    public void deleteIssue(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttpUtils.getInstance().get(Http.DELETEPROBLEM, params, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // If code is missing, getInteger returns null and unboxing it throws. The
                    // catch below absorbs that without a toast.
                    if (jsonObject.getInteger("code") == AppConstants.SUCCESSCODE) {
                        smartRefresh.autoRefresh();
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request only shows a toast; the list is left as it was.
                toast(msg);
            }
        });
    }
}
