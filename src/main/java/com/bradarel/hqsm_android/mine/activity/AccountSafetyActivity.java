/*
 * Account-security menu with three rows: account binding, login password and payment password. The
 * first two rows open their screens directly. The payment-password row first asks the server
 * whether the logged-in user has a pay password, sending that user's id. From the answer it opens
 * either a set-up screen or a change screen. A loading indicator covers the request and is cleared
 * in both the data callback and the error callback.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号安全
 */
public class AccountSafetyActivity extends BaseActivity {

    @BindView(R.id.ll_bindAccount)
    LinearLayout llBindAccount;
    @BindView(R.id.ll_accountPsw)
    LinearLayout llAccountPsw;
    @BindView(R.id.ll_payPsw)
    LinearLayout llPayPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safety);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("账号安全");
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * ButterKnife routes clicks on all three rows here once bind() has run in onCreate, and the
     * view id picks the branch.
     */
    @OnClick({R.id.ll_bindAccount, R.id.ll_accountPsw, R.id.ll_payPsw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bindAccount://账号绑定
                openActivity_(BindAccountActivity.class);
                break;
            case R.id.ll_accountPsw://账号密码

                openActivity_(ChangePasswordActivity.class);
                break;
            case R.id.ll_payPsw://支付密码

                //检测是否设置过支付密码
                setLoading(true);
                HashMap<String,String> hashMap = new HashMap<>();
                // MyApplication.userInfoBean must already hold the logged-in user's data, or this
                // line fails before any request is sent. The id is turned into text for the query
                // map.
                hashMap.put("userId",""+MyApplication.userInfoBean.getData().getGId());
                OkHttpUtils.getInstance().
                        get(Http.ISSETPAYPWD,
                                hashMap, this, new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String str) {
                                setLoading(false);
                                try {
                                    JSONObject object = new JSONObject(str);
                                    // Only a 200 code is read further, and any other code shows
                                    // the server's msg text. A JSONException, such as a missing
                                    // data field, is only printed: the loading indicator is
                                    // already off, but no screen opens.
                                    if(object.getInt("code")==200){
                                        int data = object.getInt(AppConstants.DATA);
                                        // A data value of 0 opens the set-up flow, and any other
                                        // number, for example 1, opens the change screen.
                                        if(data==0){//没有设置过
                                            openActivity_(ForgerPayActivity.class);
                                        }else{
                                            openActivity_(PayPasswordActivity.class);
                                        }
                                    }else{
                                        toast(object.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                setLoading(false);
                                toast(msg);
                            }
                        }
                        );

                break;
        }
    }
}
