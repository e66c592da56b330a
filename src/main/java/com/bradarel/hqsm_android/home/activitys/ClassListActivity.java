/*
 * Shows a two-column, paged grid of courses for one category taken from the launching intent, and
 * opens a course's directory screen when a cell is tapped. The refresh layout drives all loading.
 * Pull-to-refresh, and the automatic refresh at startup, resets mPage to 1; load-more keeps the
 * current page; both then call initData. A successful response replaces the list on page 1 or
 * appends to it otherwise, then advances mPage, so mPage names the next page to fetch.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ClassListAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.DividerGridItemDecoration;
import com.obbero.tools.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通过一级或三级分类的id 获取 相对应的课程列表
 */

public class ClassListActivity extends BaseActivity implements OnItemClickListener ,
        OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ClassListAdapter classAdapter;
    /**
     * Category id; mType selects whether it is sent as a first-level or a third-level id.
     */
    private int mId;
    private int mType;
    private List<ClassBean> list_class;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private int mPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The intent must carry extras holding id, type and title. Without extras, getExtras() is
        // null and this line throws.
        mId = getIntent().getExtras().getInt("id");
        mType = getIntent().getExtras().getInt("type");
        initTopBarForLeft(getIntent().getExtras().getString("title"));

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this,
                DensityUtils.dp2px(mContext,10.0F), R.color.white));

        list_class = new ArrayList<>();
        classAdapter = new ClassListAdapter(mContext, list_class);
        mRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);

        // autoRefresh fires onRefresh, which sets page 1 and makes the first request. No other
        // initial load is made.
        mRefreshLayout.autoRefresh();
    }

    private void initData() {
        Map<String, String> map = new ArrayMap<>();
        // Type 0 filters by the first-level id, and any other value by the third-level id.
        if (mType == 0) {
            map.put("one_stair_id", mId + "");
        } else {
            map.put("three_stair_id", mId + "");
        }
        // Ten items per page. For example, after two successful loads mPage is 3, so the next
        // load-more asks for page 3.
        map.put("pageSize", "10");
        map.put("pageNo", mPage + "");
        ApiManager.selectCourseSortList(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                // Clearing only on page 1 makes a refresh replace the list while load-more appends
                // to it.
                if (mPage == 1) {
                    list_class.clear();
                }

                // The page advances only on success, so a failed load-more asks for the same page
                // again.
                mPage++;
                list_class.addAll(list);

                classAdapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh(true);
                mRefreshLayout.finishLoadMore(true);
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void itemClickListener(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseid", list_class.get(position).getGId());
        // A logged-out user is sent as userid 0. A logged-in id must be a decimal integer, or
        // parseInt throws.
        bundle.putInt("userid", AppState.getInstance().isLogin() ?
                Integer.parseInt(AppState.getInstance().getUserId()) : 0);
        openActivity(PlayDirectoryActivity.class, bundle);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        initData();
    }
}
