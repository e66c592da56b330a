/*
 * Shows the detail of one featured course category, whose id and title come from the launching
 * intent, as a list built by FeaturesNewDetailAdapter. initData requests the detail, parses it
 * into one FeaturesDetailBean and sets a fresh adapter, so each reload replaces the whole list. An
 * activity result with request code 1 and RESULT_OK triggers the same reload.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.FeaturesNewDetailAdapter;
import com.bradarel.hqsm_android.home.bean.FeaturesDetailBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

/**
 * 特色课程详情
 */

public class FeaturesDetailActivity extends BaseActivity {

    private int mId;
    /**
     * Starts empty and is replaced by the title extra when extras are present. It is used as the
     * top bar title.
     */
    private String mTitle = "";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features_detail);
        ButterKnife.bind(this);

        // Without extras, mId stays 0 and the title stays empty, yet the request below is still
        // sent, with id 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getInt("id");
            mTitle = getIntent().getExtras().getString("title");
        }

        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeft(mTitle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        setLoading(true);
        ApiManager.selectBigSortDetails(3, mId, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                FeaturesDetailBean detailBean = JSONObject.parseObject(response, FeaturesDetailBean.class);
                // mId is passed to the adapter along with the parsed detail.
                mRecyclerView.setAdapter(new FeaturesNewDetailAdapter(mContext, detailBean, mId));
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result skips the reload and only reaches the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
