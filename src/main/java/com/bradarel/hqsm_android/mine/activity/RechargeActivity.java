/*
 * Lets the user either top up their balance (a preset or typed amount sent to ServiceHttpPay) or
 * spend balance on points after entering a payment password. A type flag switches between the two
 * modes. changeView flips the flag and relabels the nine preset buttons from one of two string
 * lists. At start, getMoneyIntegral fetches the points-per-yuan rate, and each edit of the points
 * field restarts a one-second timer whose handler derives the money amount from the points. A
 * purchase RSA-encrypts the password and posts it with both amounts; on success the shared
 * MyApplication.userInfoBean balance and points are updated and an UpUserInfoEvent is posted. A
 * PayEvent with status 1 adds the typed amount to the cached balance and closes the screen.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;
import com.bradarel.hqsm_android.other.widget.CircleImageView;
import com.bradarel.hqsm_android.other.widget.InputPayPasswordDialog;
import com.bradarel.hqsm_android.pay.ServiceHttpPay;
import com.bradarel.hqsm_android.pay.alipay.PayEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.InputStream;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.tv_09)
    TextView tv09;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    /**
     * Preset buttons tv01 to tv09 in order; index i here matches index i in arrayListRecharge and
     * arrayListIntegral, so both lists must hold nine entries or the label loops throw
     * IndexOutOfBoundsException.
     */
    private ArrayList<TextView> arrayList = new ArrayList<>();
    private ArrayList<String> arrayListRecharge = new ArrayList<>();
    private ArrayList<String> arrayListIntegral = new ArrayList<>();
    @BindView(R.id.tv_recharge_integral)
    TextView tvRechargeIntegral;
    /**
     * 0 while in recharge mode and 1 while in points-purchase mode; only changeView writes it
     * after start-up.
     */
    private int type;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.img_picture)
    CircleImageView imgPicture;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_balbance)
    TextView tvBalbance;
    @BindView(R.id.ll_btn01)
    LinearLayout llBtn01;
    @BindView(R.id.ll_btn02)
    LinearLayout llBtn02;
    @BindView(R.id.edt_integral)
    EditText edtIntegral;
    @BindView(R.id.fl_userPicture)
    FrameLayout flUserPicture;
    @BindView(R.id.img_crown)
    ImageView imgCrown;
    @BindView(R.id.tv_Addintegral)
    TextView tvAddintegral;
    /**
     * Both are non-null only while a conversion timer runs; stopTimer nulls them so startTimer can
     * build fresh ones, since a cancelled Timer cannot be rescheduled.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Built during activity construction, so it is bound to the main looper and can touch views.
     * Message 0 turns the typed points into money, e.g. 250 points at a rate of 10 gives "25.00";
     * a rate of 0 gives "0.00" instead of dividing by zero.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    if (!TextUtils.isEmpty(edtIntegral.getText().toString())) {
                        int count = Integer.parseInt(edtIntegral.getText().toString());
                        // Locale.US keeps the decimal separator a dot, which the
                        // Double.parseDouble calls in buyIntegral and onEventMainThread rely on.
                        edtMoney.setText(String.format(Locale.US, "%.2f", isIntegral == 0 ? 0 : count / (double) isIntegral));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * While this holds "1", each exchange click asks the server whether a payment password exists.
     * The server's reply replaces it, so after a "0" reply later clicks go straight to the dialog.
     */
    private String isSetPay = "1";
    private PublicKey publicKey;
    private InputPayPasswordDialog inputPayPasswordDialog;
    /**
     * Points per yuan. It stays at 10 until getMoneyIntegral succeeds.
     */
    private int isIntegral = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Registered before initView so a PayEvent can be delivered; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }

    public void initView() {
        // Asynchronous: its reply may arrive before or after changeView below, which is why its
        // callback relabels the buttons itself when in points mode.
        getMoneyIntegral();
        initTopBarForLeft("充值");
        arrayList.add(tv01);
        arrayList.add(tv02);
        arrayList.add(tv03);
        arrayList.add(tv04);
        arrayList.add(tv05);
        arrayList.add(tv06);
        arrayList.add(tv07);
        arrayList.add(tv08);
        arrayList.add(tv09);
        arrayListRecharge.add("10元");
        arrayListRecharge.add("30元");
        arrayListRecharge.add("50元");
        arrayListRecharge.add("100元");
        arrayListRecharge.add("200元");
        arrayListRecharge.add("300元");
        arrayListRecharge.add("400元");
        arrayListRecharge.add("500元");
        arrayListRecharge.add("600元");
        // Reads the cached user record, so MyApplication.userInfoBean and its data must already be
        // loaded when this screen opens.
        if (!TextUtils.isEmpty(MyApplication.userInfoBean.getData().getGUserAvatar())) {
            Glide.with(this).load(MyApplication.userInfoBean.getData().getGUserAvatar()).into(imgPicture);
        }
        tvName.setText(MyApplication.userInfoBean.getData().getGUserName());
        if (MyApplication.userInfoBean.getData().getGUserIsVip() == 0) {
            tvVip.setText("非会员");
        } else {
            tvVip.setText("VIP会员");
        }
        tvBalbance.setText(MyApplication.userInfoBean.getData().getGUserMoney() + "元");
        // Every edit of the points field, including those made by selectItem and by the mode
        // switch, restarts the timer, so the money field is recomputed one second after the last
        // change.
        edtIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                stopTimer();
                startTimer();
            }
        });
        // changeView flips type, so an extra of 0 opens points mode and 1 opens recharge mode.
        // Without extras, type stays 0 and the preset labels keep whatever the layout gives them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            changeView();
        }
    }

    @OnClick({R.id.tv_01, R.id.ll_wechat, R.id.ll_btn01, R.id.tv_recharge_integral, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08, R.id.tv_09, R.id.tv_Addintegral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                selectItem(tv01);
                break;
            case R.id.tv_02:
                selectItem(tv02);
                break;
            case R.id.tv_03:
                selectItem(tv03);
                break;
            case R.id.tv_04:
                selectItem(tv04);
                break;
            case R.id.tv_05:
                selectItem(tv05);
                break;
            case R.id.tv_06:
                selectItem(tv06);
                break;
            case R.id.tv_07:
                selectItem(tv07);
                break;
            case R.id.tv_08:
                selectItem(tv08);
                break;
            case R.id.tv_09:
                selectItem(tv09);
                break;
            case R.id.ll_wechat:
                // Passes the typed amount unchanged as text, with 1 as the second argument.
                ServiceHttpPay.sendPay(this, 1, edtMoney.getText().toString());
                break;
            case R.id.tv_recharge_integral:
                // Both fields are cleared before switching so an amount from one mode is not
                // carried into the other; the empty points text makes the handler skip its
                // conversion.
                edtIntegral.setText("");
                edtMoney.setText("");
                changeView();
                break;
            case R.id.tv_Addintegral:
                if (TextUtils.isEmpty(edtIntegral.getText().toString())) {
                    toast("请输入要兑换的积分");
                } else if (Integer.parseInt(edtIntegral.getText().toString()) > 0) {
                    if ("1".equals(isSetPay)) {
                        setLoading(true);
                        // AppState's user id is a string and is parsed to int for this call.
                        ApiManager.isSetPayPwd(Integer.parseInt(AppState.getInstance().getUserId()), this, new HttpUtils.OnCallBack() {
                            @Override
                            public void success(String response, HttpBaseBean bean) {
                                setLoading(false);
                                // Kept so later clicks can skip this check once the server has
                                // answered "0".
                                isSetPay = response;
                                if ("0".equals(isSetPay)) {
                                    showPayDialog();
                                } else {
                                    openActivity(PayPasswordActivity.class);
                                    toast("您还没有设置支付密码！");
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                setLoading(false);
                                toast(msg);
                            }
                        });
                    } else {
                        showPayDialog();
                    }
                } else {
                    toast("请输入大于0的积分");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog and its listeners are created once and kept in inputPayPasswordDialog; later
     * calls show that same instance.
     */
    private void showPayDialog() {
        if (inputPayPasswordDialog == null) {
            inputPayPasswordDialog = new InputPayPasswordDialog(this);
            inputPayPasswordDialog.setOnInputPsw(new DialogUtils.OnInputPsw() {
                @Override
                public void setPsw(String psw) {
                    if (TextUtils.isEmpty(psw)) {
                        toast("请输入支付密码");
                    } else {
                        // buyIntegral reads the money and points fields at this moment, not at the
                        // time the dialog opened.
                        buyIntegral(psw);
                    }
                }

                @Override
                public void OnClickConfirm() {

                }
            });
            inputPayPasswordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the dialog also drops the soft keyboard that password entry raised.
                    hideSoftKeyboard();
                }
            });
        } else {
            inputPayPasswordDialog.show();
        }
    }

    /**
     * Toggles between modes. In points mode the money field is disabled because the timer derives
     * it from the points; each branch also swaps which of the two button rows is visible.
     */
    private void changeView() {
        if (type == 0/*原来是充值*/) {
            type = 1;
            tvRechargeIntegral.setText("余额充值");
            initTopBarForLeft("积分购买");
            changeIntegral(type);
            edtMoney.setEnabled(false);
            llBtn01.setVisibility(View.GONE);
            llBtn02.setVisibility(View.VISIBLE);
        } else/*原来是积分兑换*/ {
            type = 0;
            tvRechargeIntegral.setText("积分兑换");
            initTopBarForLeft("充值");
            edtMoney.setEnabled(true);
            changeIntegral(type);
            llBtn01.setVisibility(View.VISIBLE);
            llBtn02.setVisibility(View.GONE);
        }
    }

    /**
     * The parameter shadows the field; callers pass the freshly flipped field value.
     */
    public void changeIntegral(int type) {
        if (type == 0) {
            llIntegral.setVisibility(View.GONE);
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setText(arrayListRecharge.get(i));
            }
        } else {
            llIntegral.setVisibility(View.VISIBLE);
            // Fallback labels at a rate of 10, used only when getMoneyIntegral has not yet filled
            // the list; a later successful fetch clears and rebuilds it.
            if (arrayListIntegral.size() <= 0) {
                arrayListIntegral.add("10元=100积分");
                arrayListIntegral.add("30元=300积分");
                arrayListIntegral.add("50元=500积分");
                arrayListIntegral.add("100元=1000积分");
                arrayListIntegral.add("200元=2000积分");
                arrayListIntegral.add("300元=3000积分");
                arrayListIntegral.add("400元=4000积分");
                arrayListIntegral.add("500元=5000积分");
                arrayListIntegral.add("600元=6000积分");
            }
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).setText(arrayListIntegral.get(i));
            }
        }
    }

    /**
     * In recharge mode "100元" fills the money field with "100". In points mode "100元=1000积分"
     * splits on "元=" into "100" and "1000积分", giving money 100 and points 1000. An empty label is
     * ignored.
     */
    private void selectItem(TextView textView) {
        if (type == 0/*充值*/) {
            edtMoney.setText(textView.getText().toString().replace("元", ""));
        } else {
            String tvContent = textView.getText().toString();
            if (!TextUtils.isEmpty(tvContent)) {
                String[] money = tvContent.split("元=");
                edtMoney.setText(money[0]);
                edtIntegral.setText(money[1].replace("积分", ""));
            }

        }
    }

    /**
     * The TimerTask runs on the Timer's background thread, so it only posts message 0 and leaves
     * view work to the handler.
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
            // The first run comes after one second, and then again every second until stopTimer
            // cancels it.
            timer.schedule(timerTask, 1000, 1000);
        }

    }

    /**
     * Sends a points purchase. It must run after the user has filled both amount fields; the
     * password text comes from the dialog.
     */
    public void buyIntegral(String psw) {
        try {
            // The public key is read from the asset rsa_public_key.pem on first use and cached for
            // later purchases.
            if (publicKey == null) {
                InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
                publicKey = RSAUtils02.loadPublicKey(inPublic);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
            jsonObject.put("payMoney", edtMoney.getText().toString());
            jsonObject.put("integral", edtIntegral.getText().toString());
            // The password bytes are RSA-encrypted and then Base64-encoded with DEFAULT flags,
            // which insert line breaks into the text sent.
            jsonObject.put("password", Base64.encodeToString(RSAUtils02.encryptData(psw.getBytes(), publicKey), Base64.DEFAULT));
            OkHttpUtils.getInstance().postJson(Http.BUYINTEGRAL, jsonObject.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // Only code 200 is treated as success; any other code shows the server's
                        // msg text.
                        if (jsonObject.getInt("code") == 200) {
                            // "#.00" with US symbols rounds the new balance to two decimals with a
                            // dot, which is then parsed back, e.g. 120.5 minus 30 gives "90.50"
                            // and then 90.5.
                            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                            MyApplication.userInfoBean.getData().setGUserMoney(
                                    Double.parseDouble(df.format(
                                            MyApplication.userInfoBean.getData().getGUserMoney() -
                                                    Double.parseDouble(edtMoney.getText().toString())))
                            );
                            // Points are added exactly as typed, without rounding.
                            MyApplication.userInfoBean.getData().setGUserIntegral(
                                    MyApplication.userInfoBean.getData().getGUserIntegral() +
                                            Double.parseDouble(edtIntegral.getText().toString())
                            );
                            tvBalbance.setText(MyApplication.userInfoBean.getData().getGUserMoney() + "元");
                            UpUserInfoEvent upUserInfoEvent = new UpUserInfoEvent();
                            // Other subscribers of UpUserInfoEvent can refresh their copy of the
                            // user info.
                            EventBus.getDefault().post(upUserInfoEvent);
                            if (inputPayPasswordDialog != null) {
                                toast("兑换成功");
                                inputPayPasswordDialog.setSuccessView(edtMoney.getText().toString());
                            }
                            hideSoftKeyboard();
                        } else {
                            showToask(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {
                    toast(code);
                }
            }, this);
        } catch (Exception e) {
            // Failures in loading the key, encrypting or building the JSON are only printed, and
            // no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Safe to call when no timer runs; it cancels both objects and clears the references.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps messages from reaching the handler after the views are
        // gone.
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only status 1 counts. The cached balance grows by the typed amount, rounded to two decimals,
     * before the screen finishes; other statuses are ignored.
     */
    @Subscribe
    public void onEventMainThread(PayEvent payEvent) {
        if (payEvent.getPayStatus() == 1) {
            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
            MyApplication.userInfoBean.getData().setGUserMoney(Double.parseDouble(df.format(MyApplication.userInfoBean.getData().getGUserMoney() + Double.parseDouble(edtMoney.getText().toString()))));
            toast("支付成功");
            finish();
        }
    }

    /**
     * GET with no parameters. The data field is read as a double and truncated to an int, so 12.9
     * becomes a rate of 12 and the labels read "10元=120积分" and so on.
     */
    public void getMoneyIntegral() {
        setLoading(true);
        OkHttpUtils.getInstance().get(Http.GETINTEGRAL, new HashMap<>(), this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                setLoading(false);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 200) {
                        isIntegral = (int) jsonObject.getDouble(AppConstants.DATA);
                        arrayListIntegral.clear();
                        arrayListIntegral.add("10元=" + isIntegral * 10 + "积分");
                        arrayListIntegral.add("30元=" + isIntegral * 30 + "积分");
                        arrayListIntegral.add("50元=" + isIntegral * 50 + "积分");
                        arrayListIntegral.add("100元=" + isIntegral * 100 + "积分");
                        arrayListIntegral.add("200元=" + isIntegral * 200 + "积分");
                        arrayListIntegral.add("300元=" + isIntegral * 300 + "积分");
                        arrayListIntegral.add("400元=" + isIntegral * 400 + "积分");
                        arrayListIntegral.add("500元=" + isIntegral * 500 + "积分");
                        arrayListIntegral.add("600元=" + isIntegral * 600 + "积分");
                        // The money field is disabled only in points mode, so buttons are
                        // relabelled only then; recharge mode later picks these labels up through
                        // changeIntegral.
                        if (!edtMoney.isEnabled()) {
                            for (int i = 0; i < arrayList.size(); i++) {
                                arrayList.get(i).setText(arrayListIntegral.get(i));
                            }
                        }
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                // On failure the rate keeps its previous value, 10 unless an earlier fetch changed
                // it.
                setLoading(false);
            }
        });
    }

}
