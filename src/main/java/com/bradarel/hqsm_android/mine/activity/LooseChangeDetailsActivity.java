/*
 * Shows the signed-in user's balance transactions. onCreate inflates the layout, binds views with
 * ButterKnife and calls initView, which starts a GET request for the user's balance records and
 * sets up a vertical RecyclerView with an initially empty adapter. A successful response is parsed
 * into a field, handed to the adapter, and its roll-out and roll-in totals are spliced into the
 * summary text. Tapping a row looks that row up in the stored bean by position and, when its title
 * is exactly 提现, opens WithdrawScheduleActivity with the entry's id.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.LooseChangeDetailsAdapter;
import com.bradarel.hqsm_android.mine.bean.LooseChangeDetailsBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 零钱明细
 */
public class LooseChangeDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.list_content)
    RecyclerView listContent;

    private LooseChangeDetailsAdapter looseChangeDetailsAdapter;
    /**
     * Latest parsed response, used by the row click handler to look up the tapped entry, so its
     * list order must match what the adapter displays.
     */
    private LooseChangeDetailsBean looseChangeDetailsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loose_change_details);
        // Binding must happen before initView, which reads listContent and tvDetails.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView(){
        initTopBarForLeft("交易明细");
        // The callback writes to looseChangeDetailsAdapter, which is created a few lines below, so
        // the response is expected to arrive after initView has finished.
        getData();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // The list starts empty; rows appear only once setLooseChangeDetailsBean is called from
        // the response callback.
        looseChangeDetailsAdapter = new LooseChangeDetailsAdapter(this, new ArrayList<LooseChangeDetailsBean.DataEntity>());
        looseChangeDetailsAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int childPos) {
                // pos indexes the stored bean's data list, so a tap is only resolvable once a
                // response has been stored.
                LooseChangeDetailsBean.DataEntity dataEntity = looseChangeDetailsBean.getData().get(pos);
                // Only click type 0 triggers an action; every other type is ignored.
                switch (type) {
                    case 0:
                        // Putting the literal first means a null title simply fails the test
                        // instead of throwing.
                        if ("提现".equals(dataEntity.getGTitle())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", dataEntity.getWId());
                            openActivity(WithdrawScheduleActivity.class, bundle);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        listContent.setAdapter(looseChangeDetailsAdapter);
    }

    public void getData() {
        Map<String, String> options = new HashMap<>();
        // The user id comes from the application-wide user info and is turned into a string by
        // appending it to an empty string.
        options.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
        OkHttpUtils.getInstance().get(Http.GETBALANCERECORD, options, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    // The field is assigned before the code check, so it holds the parsed response
                    // even when the code is not 200.
                    looseChangeDetailsBean = JSON.parseObject(data, LooseChangeDetailsBean.class);
                    // Only a code of 200 refreshes the list and the summary text.
                    if (looseChangeDetailsBean.getCode() == 200) {
                        looseChangeDetailsAdapter.setLooseChangeDetailsBean(looseChangeDetailsBean);
                        // The text is expected to contain "-0" and "+0" placeholders; with a
                        // roll-out of 12.5 and a roll-in of 30, "-0" becomes "-12.5" and "+0"
                        // becomes "+30". String.replace changes every occurrence in the current
                        // text.
                        tvDetails.setText(tvDetails.getText().toString().replace("-0", "-" + looseChangeDetailsBean.getRollOut()).replace("+0", "+" + looseChangeDetailsBean.getRollIn()));
                    }
                } catch (Exception e) {
                    // Parse or field errors are only printed, so the screen keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Request failures are reported to the user as a toast.
                toast(msg);
            }
        });
    }
}
