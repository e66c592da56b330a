/*
 * Shows one category of the signed-in user's orders in a paged pull-to-refresh list. getInstances
 * stores the category, and initView wires the list, the refresh and load-more listener and the
 * adapter's click handlers, then calls autoRefresh, which reaches getData through onRefresh.
 * getData asks for page pageNumber of 10 orders and passes a successful reply to dispatchData,
 * which replaces or extends myOrderBean and gives it to the adapter. pageNumber is shared state:
 * load-more raises it before the request, and a failed or empty page lowers it again. A confirmed
 * long-press deletes an order, and a successful delete reloads from page 1.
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
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.adapter.MyOrderAdapter;
import com.bradarel.hqsm_android.mine.bean.MyOrderBean;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderFragment extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Orders loaded so far across pages; the same object is handed to the adapter, so click
     * positions index into its data list.
     */
    private MyOrderBean myOrderBean;
    /**
     * Category set by getInstances; getData turns it into the request's type parameter.
     */
    private int type;
    /**
     * 1-based page of the latest request; onLoadMore raises it before fetching, and it is lowered
     * again when that page fails or comes back empty, so the next load-more asks for the same
     * page.
     */
    private int pageNumber = 1;

    public static MyOrderFragment getInstances(int type) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        myOrderFragment.type = type;
        return myOrderFragment;
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_order, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the view references bound in onCreateView.
        unbinder.unbind();
    }


    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. with pages 1 and 2 shown, load-more asks for page 3; onError or
                // dispatchData step back to 2 if page 3 fails or is empty.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes dispatchData replace the list instead of appending to it.
                pageNumber = 1;
                getData();
            }
        });
        // The adapter starts empty and only gets rows through setMyOrderBean in dispatchData.
        myOrderAdapter = new MyOrderAdapter(getContext(), new ArrayList<MyOrderBean.DataEntity>());
        myOrderAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only click type 0 is handled, and only orders whose GOrderType is 1 open the
                // course directory, with the course id and the current user's id.
                switch (type) {
                    case 0:
                        MyOrderBean.DataEntity dataEntity = myOrderBean.getData().get(pos);
                        switch (dataEntity.getGOrderType()) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putInt("courseid", dataEntity.getGCourseId());
                                bundle.putInt("userid", MyApplication.userInfoBean.getData().getGId());
                                openActivity(PlayDirectoryActivity.class, bundle);
                                break;
                        }

                        break;
                }
            }

        });
        myOrderAdapter.setOnLongClickListener(new ClickUtils.OnLongClickListener() {
            @Override
            public void onLongClick(View v, int position, int type) {
                switch (type) {
                    case 0:
                        // The order is looked up only when the user confirms, using the position
                        // captured at long-press time.
                        DialogUtils.showSettingTipDialog(getContext(), "确认删除？", "确定", new DialogUtils.onCommitListener() {
                            @Override
                            public void onCommit() {
                                MyOrderBean.DataEntity dataEntity = myOrderBean.getData().get(position);
                                deletOrder(dataEntity.getGId() + "");
                            }
                        });
                        break;
                }
            }
        });
        listContent.setAdapter(myOrderAdapter);

        // The first load goes through onRefresh, the same path as pull-to-refresh.
        smartRefresh.autoRefresh();
    }

    public void getData() {
        // Query: user id from the global login data, a fixed page size of 10, and the current
        // page.
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
        hashMap.put("pageSize", "10");
        hashMap.put("pageNumber", pageNumber + "");
        // Category 1 sends "1", 2 sends "3" and 3 sends "2"; any other value sends no type
        // parameter.
        switch (type) {
            case 1:
                hashMap.put("type", "1");
                break;
            case 2:
                hashMap.put("type", "3");
                break;
            case 3:
                hashMap.put("type", "2");
                break;
        }
        OkHttpUtils.getInstance().get(Http.MYORDERINFO, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // This local shadows the field; the field only changes inside dispatchData.
                    MyOrderBean myOrderBean = JSON.parseObject(data, MyOrderBean.class);
                    if (myOrderBean.getCode() == AppConstants.SUCCESSCODE) {
                        dispatchData(myOrderBean);
                    } else {
                        toast(myOrderBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both indicators are stopped in finally, whichever one is running, even when
                    // parsing throws.
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                }

            }

            @Override
            public void onError(String code) {
                toast(code);
                // Undoes the onLoadMore increment; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
            }
        });
    }

    public void dispatchData(MyOrderBean myOrderBean) {
        if (myOrderBean != null && myOrderBean.getData() != null && myOrderBean.getData().size() > 0) {
            // Replace on page 1 or when nothing is loaded yet; otherwise append, e.g. page 2's 10
            // orders join page 1's 10 to give 20 rows.
            if (pageNumber == 1 || this.myOrderBean == null || this.myOrderBean.getData() == null) {
                this.myOrderBean = myOrderBean;
            } else {
                this.myOrderBean.getData().addAll(myOrderBean.getData());
            }
            myOrderAdapter.setMyOrderBean(this.myOrderBean);
        } else if (pageNumber > 1) {
            pageNumber--;
        } else {
            toast("暂无订单信息");
            if (this.myOrderBean != null && this.myOrderBean.getData() != null) {
                this.myOrderBean.getData().clear();
                myOrderAdapter.setMyOrderBean(this.myOrderBean);
            }
        }
    }

    public void deletOrder(String orderId) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("gId", orderId);
        // A fixed status "3" goes with the order id on every call from this fragment.
        hashMap.put("status", "3");
        setLoading(true);
        OkHttpUtils.getInstance().get(Http.DELETEORCANCEL, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    if (jsonObject.getInteger("code") == AppConstants.SUCCESSCODE) {
                        // On success the list reloads from page 1, showing the server's current
                        // orders.
                        smartRefresh.autoRefresh();
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The loading indicator is cleared in finally whatever the reply was.
                    setLoading(false);
                }

            }

            @Override
            public void onError(String code) {
                toast(code);
                setLoading(false);
            }
        });
    }
}
