/*
 * Lets the user request a withdrawal from their wallet balance to a bank card and forwards the
 * submitted details to a summary screen once the server accepts them. The balance arrives as an
 * intent extra and is shown in the balance label. Edits to the amount field restart a two-second
 * timer whose tick is handed to the main-thread handler, which caps the amount at the balance.
 * Tapping withdraw validates the fields in order, asks for confirmation in a dialog, then posts
 * the form as JSON.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.obbero.tools.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawDepositActivity extends BaseActivity {


    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_bank)
    EditText edtBank;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_balbance)
    TextView tvBalbance;

    /**
     * Read once from the "wallet" extra in initView; used both for the on-screen balance and as
     * the upper bound enforced by the handler.
     */
    private double wallet; //钱包余额


    /**
     * The timer and its task are created together in startTimer and cleared together in stopTimer,
     * so a null timer means no check is pending.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch views even though the timer fires on its own background
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //提示输入框金额大于钱包金额
                    if (TextUtils.isEmpty(edtNumber.getText().toString())) {
                        break;
                    }
                    Double currentCoun = amount();
                    // For example, with a balance of 50.0 and "80" typed, the toast shows and the
                    // field is reset to "50.0".
                    if (currentCoun > wallet) {
                        toast("输入的金额大于余额");
                        // setText fires afterTextChanged, which starts a fresh timer; the
                        // stopTimer call after it cancels that timer, so the reset value is not
                        // checked again.
                        edtNumber.setText("" + wallet);
                        stopTimer();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        edtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit cancels any pending check and schedules a new one, so the
                // balance check runs only two seconds after the last keystroke.
                if (!TextUtils.isEmpty(edtNumber.getText().toString())) {
                    stopTimer();
                    startTimer();
                }
            }
        });
        initTopBarForLeft("提现");
        // Bundle.getDouble returns 0.0 when the key is absent, which would cap every amount at
        // zero.
        wallet = getIntent().getExtras().getDouble("wallet");
        System.out.println("================wallet=" + wallet);
        String walletString = tvBalbance.getText().toString();
        // Every "0" character in the label's layout text is replaced with the balance, formatted
        // by Double's string form (e.g. 50 becomes "50.0").
        tvBalbance.setText(walletString.replace("0", wallet + ""));

    }

    /**
     * 点击事件
     */
    @OnClick(R.id.tv_withdraw)
    public void onViewClicked() {
        // Checks run in a fixed order and stop at the first failure, which gets focus and a toast,
        // so only one message appears per tap.
        if (TextUtils.isEmpty(edtName.getText().toString())) {
            edtName.requestFocus();
            toast("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(edtBank.getText().toString())) {
            edtBank.requestFocus();
            toast("请输入银行");
        } else if (TextUtils.isEmpty(edtAccount.getText().toString())) {
            edtAccount.requestFocus();
            toast("请输入银行账号");
        } else if (!StringUtils.isBankCard(edtAccount.getText().toString())) {
            edtAccount.requestFocus();
            toast("请输入正确的银行账号");
        } else if (TextUtils.isEmpty(edtNumber.getText().toString()) || amount() <= 0) {
            toast("请输入金额");
        } else {
            DialogUtils.showSettingTipDialog(this, new DialogUtils.DialogBack() {
                @Override
                public void clickOK() {

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("gAccountName", edtName.getText().toString());
                        jsonObject.put("gBankName", edtBank.getText().toString());
                        jsonObject.put("gAccountBank", edtAccount.getText().toString());
                        // The amount is sent exactly as typed, not as the parsed double, so
                        // "12.50" reaches the server as that string.
                        jsonObject.put("gMoney", edtNumber.getText().toString());
                        jsonObject.put("gUserid", "" + MyApplication.userInfoBean.getData().getGId());
                        OkHttpUtils.getInstance().postJson(Http.INSERTWITHDRAW, jsonObject.toString(), new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {

                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // Only code 200 counts as success; the summary values are read
                                    // from the fields again at this point rather than taken from
                                    // the request JSON.
                                    if (jsonObject.getInt("code") == 200) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("accountName", edtName.getText().toString());
                                        bundle.putString("bankName", edtBank.getText().toString());
                                        bundle.putString("accountBank", edtAccount.getText().toString());
                                        bundle.putString("money", edtNumber.getText().toString());
                                        openActivity(WithdrawDetailsActivity.class, bundle);
                                        // Finishing removes this form from the back stack, so Back
                                        // from the summary does not return to a form that has
                                        // already been submitted.
                                        finish();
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
                        }, WithdrawDepositActivity.this);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void clickNO() {

                }
            });

        }

    }

    /**
     * The amount typed, or 0 when the field holds no number (e.g. only a decimal point).
     */
    private double amount() {
        try {
            return Double.parseDouble(edtNumber.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            // A one-shot schedule: the task runs once after 2000 ms and does not repeat.
            timer.schedule(timerTask, 2000);
        }
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Both the timer and its task are cancelled before the references are nulled, so
            // startTimer can build a new pair next time.
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending tick from reaching the handler and touching views after
        // the activity is gone.
        stopTimer();
    }

}
