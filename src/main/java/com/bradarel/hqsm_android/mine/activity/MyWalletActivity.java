/*
 * Shows the user's wallet balance and links to the recharge, withdraw and details screens. The
 * balance is requested from the server every time the screen starts. It is stored in walletCount,
 * which also controls whether withdrawal may open. Until the first successful response,
 * walletCount keeps its -1 marker. A withdraw tap in that state shows a wait message instead of
 * opening the screen.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

public class MyWalletActivity extends BaseActivity {


    @BindView(R.id.tv_balbance)
    TextView tvBalbance;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_details)
    TextView tvDetails;

    /**
     * -1 means no balance has loaded yet. After a successful load the value stays until the next
     * successful load, so a later failed refresh keeps the old amount.
     */
    private double walletCount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_wallet);
        // Runs after setContentView so that the annotated views exist when they are bound.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {

        initTopBarForLeft("我的钱包");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here means the balance refreshes each time the screen becomes visible again,
        // including on return from the recharge or withdraw screens.
        initData();
    }

    public void initData() {
        setLoading(true);
        HashMap<String, String> hashMap = new HashMap<>();
        // The user id is taken from the app-wide user info and turned into a string by
        // concatenating it with "".
        hashMap.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.GETBALANCE, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String json_data) {

                try {
                    JSONObject jsonObject = new JSONObject(json_data);

                    if (jsonObject.getInt("code") == 200) {
                        // For example, a data value of 12.5 is shown as "￥12.5".
                        walletCount = jsonObject.getDouble(AppConstants.DATA);
                        tvBalbance.setText("￥" + walletCount);
                    } else {
                        toast(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("请检查网络");
                } finally {
                    // Runs on success, on a non-200 code and on a parse failure, so the loading
                    // indicator always closes once a response arrives.
                    setLoading(false);
                }
            }

            @Override
            public void onError(String error) {
                setLoading(false);
                toast(error);
            }
        });
    }

    @OnClick({R.id.tv_recharge, R.id.tv_withdraw, R.id.tv_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:

                openActivity(RechargeActivity.class);
                break;
            case R.id.tv_withdraw:
                // Any loaded balance, zero included, passes this check; only the initial -1 blocks
                // withdrawal.
                if (walletCount > -1) {
                    Bundle bundle = new Bundle();
                    // Passes the last loaded balance to the withdraw screen under the key
                    // "wallet".
                    bundle.putDouble("wallet", walletCount);
                    openActivity(WithdrawDepositActivity.class, bundle);
                } else {

                    toast("正在获取余额");
                }
                break;
            case R.id.tv_details:

                openActivity(LooseChangeDetailsActivity.class);
                break;
        }
    }
}
