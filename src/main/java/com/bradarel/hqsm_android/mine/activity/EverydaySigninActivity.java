/*
 * Shows a paged list of the user's messages of one category, chosen by the "type" intent extra,
 * which also sets the title, is passed to the adapter and picks the empty-list toast. initView
 * wires the list and the pull-to-refresh layout, then calls autoRefresh; onRefresh and onLoadMore
 * set pageNumber and call getMessageData. Each reply is parsed into MyMessageBean and handed to
 * disposeData, which replaces or extends the myMessageBean field and pushes it to the adapter. A
 * long press asks for confirmation, deletes that message by its id through deleteMsg, and on
 * success reloads from page one.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.EverydaySigninAdapter;
import com.bradarel.hqsm_android.mine.bean.MyMessageBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EverydaySigninActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Message category sent to the server and passed to the adapter; read from the intent in
     * initView and defaults to 1.
     */
    private int type = 1;
    /**
     * 1-based page to request. It is raised before a load-more request and lowered again when that
     * page fails or comes back empty, so the next load-more asks for the same page.
     */
    private int pageNumber = 1;
    /**
     * All pages loaded so far. The adapter is given this same object, and long-press positions
     * index into its data list, so the two must stay in step.
     */
    private MyMessageBean myMessageBean;

    private EverydaySigninAdapter everydaySigninAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_everyday_sigin);

        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Default title, kept when type matches none of the cases below, for example 5.
        initTopBarForLeft("每日签到");

        type = getIntent().getExtras().getInt("type", 1);
        switch (type) {
            case 1:
                initTopBarForLeft("每日签到");
                break;
            case 2:
                initTopBarForLeft("积分提示");
                break;
            case 3:
                initTopBarForLeft("系统消息");
                break;
            case 4:
                initTopBarForLeft("课后作业");
                break;
            case 6:
                initTopBarForLeft("会员消息");
                break;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // Starts empty; rows arrive through setMyMessageBean after the first refresh.
        everydaySigninAdapter = new EverydaySigninAdapter(this, new ArrayList<>(), type);
        everydaySigninAdapter.setOnLongClickListener(new ClickUtils.OnLongClickListener() {
            @Override
            public void onLongClick(View v, final int position, int type) {
                System.out.println("============="+position+"===="+type);
                DialogUtils.showSettingTipDialog(EverydaySigninActivity.this, "确认删除？", "确认", new DialogUtils.onCommitListener() {
                    @Override
                    public void onCommit() {
                        // The adapter's position is looked up in the accumulated list, which is
                        // the list the adapter was last given.
                        MyMessageBean.DataEntity dataEntity = myMessageBean.getData().get(position);
                        deleteMsg(dataEntity.getGId());
                    }
                });
            }
        });
        listContent.setAdapter(everydaySigninAdapter);

        smartRefresh.setEnableLoadMore(true);
        // Only onRefresh and onLoadMore act; the other callbacks are left empty.
        smartRefresh.setOnRefreshLoadMoreListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; onError or an empty result
                // undoes this.
                pageNumber++;
                getMessageData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, which makes disposeData replace the list
                // rather than append to it.
                pageNumber = 1;
                getMessageData();
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        // Triggers onRefresh, so the first page loads as soon as the screen opens.
        smartRefresh.autoRefresh();
    }

    /**
     * Requests page pageNumber, 15 messages per page, of this type for the logged-in user; the
     * reply goes to disposeData.
     */
    public void getMessageData() {
        // Only the first page shows the loading indicator.
        if (pageNumber == 1) {
            setLoading(true);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNumber", pageNumber + "");
        hashMap.put("pageSize", "15");
        hashMap.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
        hashMap.put("type", type + "");
        String url = Http.MESSAGELIST;
        OkHttpUtils.getInstance().get(url, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // This local shadows the field; disposeData tells them apart with this.
                MyMessageBean myMessageBean;
                try {
                    myMessageBean = JSON.parseObject(data, MyMessageBean.class);
                    disposeData(myMessageBean);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even if parsing throws, so both the header and footer animations stop
                    // and the loading indicator is hidden, whichever gesture started the request.
                    smartRefresh.finishLoadMore();
                    smartRefresh.finishRefresh();
                    setLoading(false);
                }
            }

            @Override
            public void onError(String code) {
                toast(code);
                // Undo the increment from onLoadMore; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                smartRefresh.finishLoadMore();
                smartRefresh.finishRefresh();
                setLoading(false);
            }
        });
    }

    /**
     * Deletes one message by id. On success, autoRefresh reloads from page 1 so list positions
     * match the server again; otherwise the server's msg is shown.
     */
    public void deleteMsg(int mId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mId", mId + "");
        String url = Http.DELETEMESSAGE;
        OkHttpUtils.getInstance().get(url, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == AppConstants.SUCCESSCODE) {
                        smartRefresh.autoRefresh();
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                toast(code);
            }
        });
    }

    /**
     * Merges one page of results into the field and refreshes the adapter.
     */
    public void disposeData(MyMessageBean myMessageBean) {
        if (myMessageBean == null || myMessageBean.getData() == null || myMessageBean.getData().size() <= 0) {
            // Past page 1, an empty page means the end of the list. For example, if loading page 3
            // returns nothing, pageNumber drops back to 2 and the current rows stay.
            if (pageNumber > 1) {
                pageNumber--;
                return;
            }
            // On page 1, an empty reply tells the user the category is empty and clears any rows
            // shown from an earlier load.
            switch (type) {
                case 1:
                    toast("暂无签到记录");
                    break;
                case 2:
                    toast("暂无积分记录");
                    break;
                case 3:
                    toast("暂无系统消息");
                    break;
                case 4:
                    toast("暂无课后作业");
                    break;
                case 6:
                    toast("暂无会员消息");
                    break;
            }
            if (this.myMessageBean != null && this.myMessageBean.getData() != null) {
                this.myMessageBean.getData().clear();
                everydaySigninAdapter.setMyMessageBean(this.myMessageBean);
            }
            return;
        }
        // Page 1 replaces the whole list. Later pages append to the existing data list, falling
        // back to replacement if there is nothing to append to yet.
        if (pageNumber == 1 || this.myMessageBean == null || this.myMessageBean.getData() == null) {
            this.myMessageBean = myMessageBean;
        } else {
            this.myMessageBean.getData().addAll(myMessageBean.getData());
        }
        everydaySigninAdapter.setMyMessageBean(this.myMessageBean);
    }
}
