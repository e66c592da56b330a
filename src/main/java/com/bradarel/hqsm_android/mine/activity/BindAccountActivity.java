/*
 * Account-binding screen that shows the user's bound phone number and links to the phone-change
 * screen.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

/**
 * 账号绑定
 */
public class BindAccountActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_changePhone)
    TextView tvChangePhone;
    @BindView(R.id.tv_bindQQ)
    TextView tvBindQQ;
    @BindView(R.id.tv_bindWechat)
    TextView tvBindWechat;
    @BindView(R.id.tv_bindWeiBo)
    TextView tvBindWeiBo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("账号绑定");
    }

    @OnClick({R.id.tv_changePhone, R.id.tv_bindQQ, R.id.tv_bindWechat, R.id.tv_bindWeiBo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changePhone://更换手机号

                openActivity(ChangePhoneActivity.class);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The number is read in onStart, not onCreate, so it is refreshed on return from
        // ChangePhoneActivity. On success that screen writes the new number into
        // MyApplication.userInfoBean before it finishes.
        tvPhone.setText(MyApplication.userInfoBean.getData().getGUserPhone());

    }
}
