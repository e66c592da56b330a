/*
 * Loads one withdrawal record from the server by the "id" intent extra and shows its progress. The
 * id is posted as a form field; on a 200 response the record's amount, status, creation and
 * predicted times, bank with the last four characters of the account, and order number are written
 * to the labels. Any other code shows the server's "msg" field as a toast, and parse or network
 * errors are toasted too.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.TimeUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现进度
 */
public class WithdrawScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_predictTime)
    TextView tvPredictTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;

    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.tv_currentStatus)
    TextView tvCurrentStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_schedule);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("提现进度");

        getData();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Bundle.getInt returns 0 when "id" is absent; the int is turned into a string because the
        // form map holds only strings.
        map.put("id", getIntent().getExtras().getInt("id") + "");
        OkHttpUtils.getInstance().postFormData(Http.GETWITHDRAWDETAIL, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject(AppConstants.DATA);
                        tvMoney.setText("￥" + jsonObjectData.getString("gMoney") + "元");
                        // Status codes 1 to 5 each map to a label; any other value matches no case
                        // and leaves the status label with its layout text.
                        switch (jsonObjectData.getInt("gStatus")) {
                            case 1:
                                tvCurrentStatus.setText("提现中");
                                break;
                            case 2:
                                tvCurrentStatus.setText("审核通过");
                                break;
                            case 3:
                                tvCurrentStatus.setText("审核不通过，提现失败");
                                break;
                            case 4:
                                tvCurrentStatus.setText("审核通过，提现退回");
                                break;
                            case 5:
                                tvCurrentStatus.setText("提现完成");
                                break;
                        }
                        // Both times are read as long values and formatted by
                        // TimeUtils.getAllDate, so the server must send them as numbers, not date
                        // strings.
                        tvStartTime.setText(TimeUtils.getAllDate(jsonObjectData.getLong("gCreateTime")));
                        tvPredictTime.setText(TimeUtils.getAllDate(jsonObjectData.getLong("gPredictDate")));
                        String bankNO = jsonObjectData.getString("gAccountBank");
                        // The bank label shows the name followed by the last four characters of
                        // the account in parentheses, e.g. "6222021234567890" appears as "(7890)".
                        tvBankName.setText(jsonObjectData.getString("gBankName") + "(" + bankNO.substring(bankNO.length() - 4, bankNO.length()) + ")");
                        tvOrderNo.setText(jsonObjectData.getString("gDealNo"));
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(e.toString());
                }
            }

            @Override
            public void onError(String code) {
                toast(code);
            }
        }, this);
    }

}
