/*
 * Shows the knowledge system details for one profession id in a vertical list, and reloads them
 * when a started screen returns RESULT_OK. initData requests the details with the fixed type value
 * 2 and the profession id. It parses the response as one KnowledgeDetailBean and hands it,
 * together with the id, to a new adapter. Each reload replaces the adapter rather than updating
 * the old one.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.KnowledgeSystemAdapter;
import com.bradarel.hqsm_android.home.bean.KnowledgeDetailBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

public class KnowledgeSystemActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Stays 0 when the intent carries no extras.
     */
    private int professionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_system);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            professionid = getIntent().getExtras().getInt("professionid");
        }
        initTopBarForLeft(getIntent().getExtras().getString("title"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        setLoading(true);
        ApiManager.selectBigSortDetails(2, professionid, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                KnowledgeDetailBean bean = JSON.parseObject(response, KnowledgeDetailBean.class);
                // A reload from onActivityResult sets a new adapter built from the newly parsed
                // bean in place of the old one.
                mRecyclerView.setAdapter(new KnowledgeSystemAdapter(mContext, bean, professionid));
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
        // Only RESULT_OK triggers a reload, whatever the request code; any other result leaves the
        // current list as it is.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
