/*
 * Shows the user's collected courses in a two-column grid, with pull-to-refresh and paged
 * load-more, and opens the course directory when an item is tapped. pageNumber holds the page to
 * request: refresh resets it to 1, load-more raises it, and a failed or empty page steps it back.
 * Each response goes through dispatchData, which either replaces the list held in myCollectBean or
 * adds to it. That same object is handed to the adapter, so item positions index into it. Only
 * instances created with type 0 load anything.
 */
package com.bradarel.hqsm_android.mine.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.adapter.MyCollectAdapter;
import com.bradarel.hqsm_android.mine.bean.MyCollectBean;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class：我的收藏页<br>
 */

public class MyCollectFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    /**
     * Set through getInstances; getCollectData sends a request only when it is 0.
     */
    private int type;

    private MyCollectAdapter myCollectAdapter;
    private MyCollectBean myCollectBean;
    /**
     * One-based page index sent to the server; each page asks for 10 items.
     */
    private int pageNumber =1;

    public static MyCollectFragment getInstances(int type) {
        MyCollectFragment myCollectFragment = new MyCollectFragment();
        myCollectFragment.type = type;
        return myCollectFragment;
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_collect, container, false);
    }

    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        listContent.setLayoutManager(gridLayoutManager);
        myCollectAdapter = new MyCollectAdapter(getContext(), new ArrayList<>());
        myCollectAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        //点击事件
                        MyCollectBean.DataEntity dataEntity=myCollectBean.getData().get(pos);
                        Bundle bundle=new Bundle();
                        bundle.putInt("courseid",dataEntity.getCourseId());
                        // Reads the logged-in user's id from MyApplication, so user data must be
                        // present.
                        bundle.putInt("userid",MyApplication.userInfoBean.getData().getGId());
                        openActivity(PlayDirectoryActivity.class,bundle);
                        break;
                }
            }
        });
        listContent.setAdapter(myCollectAdapter);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                getCollectData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber=1;
                getCollectData();
            }
        });
        // autoRefresh runs onRefresh, so page 1 loads as soon as the view is set up.
        smartRefresh.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The views must be bound before initView sets up the list and the refresh layout.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void getCollectData() {
        if (type == 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
            params.put("pageNumber", pageNumber + "");
            params.put("pageSize", "10");
            OkHttpUtils.getInstance().get(Http.COURSELIKELIST, params, this, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        // This parsed page is a local variable; dispatchData decides whether it
                        // replaces or extends the field of the same name. A parse failure leaves
                        // the list as it was, and finally stops both indicators in either case.
                        MyCollectBean myCollectBean = JSON.parseObject(data, MyCollectBean.class);
                        dispatchData(myCollectBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                    }
                }

                @Override
                public void onError(String msg) {
                    toast(msg);
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, a failed page 3 sets pageNumber back to 2, and the
                    // retry requests 3.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                }
            });
        }
    }

    public void dispatchData(MyCollectBean myCollectBean) {
        if (myCollectBean != null && myCollectBean.getData() != null && myCollectBean.getData().size() > 0) {
            // Appends only for a page after the first when a list already exists. Page 1, or a
            // state with no list yet, replaces the whole list.
            if(pageNumber!=1&&this.myCollectBean!=null&&this.myCollectBean.getData()!=null){
                this.myCollectBean.getData().addAll(myCollectBean.getData());
            }else {
                this.myCollectBean = myCollectBean;
            }
            myCollectAdapter.setMyCollectBean(this.myCollectBean);
        }else if(pageNumber>1){
            pageNumber--;
        }else{
            toast("暂无收藏的课程");
            if(this.myCollectBean!=null&&this.myCollectBean.getData()!=null){
                this.myCollectBean.getData().clear();
                myCollectAdapter.setMyCollectBean(this.myCollectBean);
            }
        }
    }
}
