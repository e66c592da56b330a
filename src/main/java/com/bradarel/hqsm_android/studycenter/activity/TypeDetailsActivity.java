/*
 * Shows the details of one profession category in a vertical list. onCreate reads professionid and
 * the title from the intent extras and sets the top bar. It then requests the details and sets a
 * new OccupationDetailAdapter on the list when they arrive. A RESULT_OK from any launched activity
 * repeats the request, so the list is rebuilt.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.OccupationDetailAdapter;
import com.bradarel.hqsm_android.home.bean.OccupationDetailBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

public class TypeDetailsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Read from the extras in onCreate; it is 0 when the key is absent, since Bundle.getInt
     * defaults to 0.
     */
    private int professionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            professionid = getIntent().getExtras().getInt("professionid");
        }
        setContentView(R.layout.activity_type_details);
        ButterKnife.bind(this);
        // The layout manager is set before initData, whose callback only sets the adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initView();
        initData();
    }

    private void initData() {
        setLoading(true);
        // Each response builds a fresh adapter from the parsed details, replacing any earlier one.
        // The loading state ends on both success and error.
        ApiManager.selectBigSortDetails(1, professionid, this,
                new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, final HttpBaseBean bean) {
                        OccupationDetailBean detailBean = JSON.parseObject(response, OccupationDetailBean.class);
                        mRecyclerView.setAdapter(new OccupationDetailAdapter(mContext, detailBean, professionid));

                        setLoading(false);
                    }

                    @Override
                    public void onError(String msg) {
                        setLoading(false);
                        showToask(msg);
                    }
                });

    }

    public void initView() {
        // Reads the extras again, so callers are expected to pass extras holding both professionid
        // and title.
        String title = getIntent().getExtras().getString("title");
        initTopBarForLeft(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts; only RESULT_OK triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
