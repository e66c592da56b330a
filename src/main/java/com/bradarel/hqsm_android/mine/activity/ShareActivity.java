/*
 * Shows the platform share screen: initView sets the top bar title, and the four share options and
 * the cancel text are bound from the layout. Clicks go to onViewClicked, where tapping the cancel
 * text finishes the activity and returns to the previous screen.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

public class ShareActivity extends BaseActivity {


    /**
     * Share option views from activity_share; together with the cancel text they route their
     * clicks to onViewClicked.
     */
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.ll_QQ)
    LinearLayout llQQ;
    @BindView(R.id.ll_xinglang)
    LinearLayout llXinglang;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_01)
    TextView tv01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("平台分享");
    }

    @OnClick({R.id.tv_cancel, R.id.ll_wechat, R.id.ll_link, R.id.ll_QQ, R.id.ll_xinglang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the share screen with finish.
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
