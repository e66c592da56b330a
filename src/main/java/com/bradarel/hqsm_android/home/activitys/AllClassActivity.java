/*
 * Shows the course catalogue as a category menu above a list of courses, fetched ten at a time
 * with pull-to-refresh and load-more. onCreate hands the same menu and course lists to the
 * adapter, requests the first-level categories, then starts an automatic refresh that reaches
 * initClassList through onRefresh. Choosing a category stores its id, resets paging and refreshes,
 * while choosing a course opens its directory screen. mPage and oneStairId are shared between the
 * click handler, the refresh callbacks and each response, so the page count decides whether a
 * response replaces the list or extends it.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.AllClassAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.MenuItemBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllClassActivity extends BaseActivity implements OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    String title = "全部课程";
    private AllClassAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so adding to it and calling notifyList is enough
     * to update the menu; index 0 is always the local "全部" entry.
     */
    private List<MenuItemBean> mMenuList = new ArrayList<>();
    /**
     * Replaced when page 1 arrives and appended to for every later page.
     */
    private List<ClassBean> mClassList = new ArrayList<>();
    /**
     * Category sent with each course request; while it is 0 no category filter is sent.
     */
    private int oneStairId;
    /**
     * Number of the next page to request; it starts at 1 and each successful response advances it.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_class);
        ButterKnife.bind(this);

        initTopBarForBoth(title, R.mipmap.ic_search_grey, new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() {
                openActivity(SearchClassActivity.class);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed twice, as context and as the click listener that receives both
        // menu and course clicks.
        mRecyclerView.setAdapter(mAdapter = new AllClassAdapter(this, mMenuList, mClassList, this));

        // The menu request and the first course request run at the same time, and neither waits
        // for the other.
        getOneStairList();
        // Must come after the listener is set above, because the automatic refresh reaches
        // onRefresh only through that listener.
        mRefreshLayout.autoRefresh();
    }

    private void getOneStairList() {
        setLoading(true);
        // The "全部" entry is added before the request and marked selected, so it stays first and is
        // still there if the category request fails.
        MenuItemBean bean = new MenuItemBean();
        bean.setG_NAME("全部");
        bean.isSelect = true;
        mMenuList.add(bean);
        ApiManager.selectCourseOneStair(this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<MenuItemBean> list = JSONArray.parseArray(response, MenuItemBean.class);
                mMenuList.addAll(list);
                mAdapter.notifyList();
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
            }
        });
    }

    @Override
    public void itemClickListener(int position, Object o) {
        // Menu items and courses arrive at this one listener, and the type of the object tells
        // them apart; any object that is not a MenuItemBean is cast to ClassBean.
        if (o instanceof MenuItemBean) {
            MenuItemBean itemBean = (MenuItemBean) o;
            // Resetting to page 1 makes the next response clear the old category's courses instead
            // of appending to them.
            mPage = 1;
            oneStairId = itemBean.getG_ID();

            mRecyclerView.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        } else {
            ClassBean bean = (ClassBean) o;
            Bundle bundle = new Bundle();
            bundle.putInt("courseid", bean.getGId());
            // The user id is added only for a logged-in user, so a guest opens the directory with
            // the course id alone.
            if (AppState.getInstance().isLogin()) {
                bundle.putInt("userid", MyApplication.userInfoBean.getData().getGId());
            }
            openActivity(PlayDirectoryActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses mPage as the last success left it, so this requests the page after the one already
        // shown.
        initClassList(oneStairId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        initClassList(oneStairId);
    }

    private void initClassList(int oneStairId) {
        Map<String, String> map = new ArrayMap<>();
        // Example: with oneStairId 5 on page 2 the request sends one_stair_id=5, pageSize=10,
        // pageNo=2; with 0 the category key is omitted.
        if (oneStairId != 0) {
            map.put("one_stair_id", "" + oneStairId);
        }
        map.put("pageSize", "10");
        map.put("pageNo", "" + mPage);
        ApiManager.selectCourseSortList(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                // Trace: a refresh sets mPage to 1, the response clears the list, adds up to ten
                // courses and moves mPage to 2; a load-more then sends pageNo=2, appends, and
                // moves mPage to 3.
                if (mPage == 1) {
                    mClassList.clear();
                }
                mPage++;
                mClassList.addAll(list);
                mAdapter.notifyList();
                // Both finish calls are made because one callback serves refresh and load-more
                // alike and cannot tell which of them started the request.
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(String msg) {
                // mPage is not advanced on failure, so the next attempt asks for the same page
                // again.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }
}
