/*
 * Shows a summary of a withdrawal that was just submitted, filling its labels from the extras sent
 * by the deposit screen. The time shown is the device clock when this screen opens, and the card
 * number is cut to its last four characters.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.TimeUtils;

/**
 * 提现详情页
 */
public class WithdrawDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_timte01)
    TextView tvTimte01;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_cardNumber)
    TextView tvCardNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("提现详情");
        Bundle bundle = getIntent().getExtras();
        // The time comes from System.currentTimeMillis() at display, not from any value returned
        // by the server.
        tvTimte01.setText(TimeUtils.getAllDate02(System.currentTimeMillis()));
        tvMoney.setText(bundle.getString("money") + "元");
        tvBankName.setText(bundle.getString("bankName"));
        String cardNumber = bundle.getString("accountBank");
        // Only numbers longer than four characters are cut, e.g. "6222021234567890" becomes
        // "7890"; a shorter or empty value is shown whole after the "尾号 " prefix.
        if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {
            cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        }
        tvCardNumber.setText("尾号 " + cardNumber);
    }
}
