/*
 * Resets the payment password after verification by SMS code. The send-code click calls getCode,
 * which asks the server to text a code to the stored phone. On code 200 it starts a one-second
 * Timer that posts to the handler, which counts the button down from 60 and re-enables it at zero.
 * The confirm click validates the code and both password boxes. changePaypsw then encrypts each
 * password with an RSA public key read from the app assets, Base64-encodes both and posts them
 * with the phone and code. onDestroy stops the timer so no ticks reach the handler after the
 * screen closes.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;

import java.io.InputStream;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改支付密码界面
 */
public class ForgerPayActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.edt_newPsw01)
    EditText edtNewPsw01;
    @BindView(R.id.edt_newPsw02)
    EditText edtNewPsw02;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    //定时器相关设置
    private int countTime = 60;//秒数
    /**
     * Non-null only while a countdown runs. startTimer checks it to avoid a second timer, and
     * stopTimer resets it to null.
     */
    private Timer timer;//定时器
    private TimerTask timerTask;//定时任务

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forger_pay);

        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("支付密码");

        // Masks the middle of the phone for display. For the 11-digit 13812345678, sub is the 4
        // characters from index 3 to length-4, giving 138****5678; longer numbers also keep the
        // first 3 and last 4 digits. Shorter or empty numbers leave the label unchanged.
        String phoneString = MyApplication.userInfoBean.getData().getGUserPhone();
        if(!TextUtils.isEmpty(phoneString) && phoneString.length()>=11) {
            String sub = phoneString.substring(3, phoneString.length() - 4);
            tvPhone.setText("发送验证码到" + phoneString.substring(0, 3) + "****" + phoneString.substring(3 + sub.length()));
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        // Confirm checks run in order: code, first password, second password, match. The first
        // failure shows a toast and focuses the box to fix.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    toast("请填写验证码");
                    edtCode.requestFocus();
                } else if (TextUtils.isEmpty(edtNewPsw01.getText().toString())) {
                    toast("请输入新密码");
                    edtNewPsw01.requestFocus();
                } else if (TextUtils.isEmpty(edtNewPsw02.getText().toString())) {
                    toast("请再次输入密码");
                    edtNewPsw02.requestFocus();
                } else if (!edtNewPsw01.getText().toString().equals(edtNewPsw02.getText().toString())) {
                    toast("两次输入的密码不一样");
                    edtNewPsw01.requestFocus();
                } else {
                    changePaypsw();//修改支付密码
                }
                break;
            case R.id.tv_sendCode:
                getCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Type 2 and the phone from the stored user info are sent; the user cannot edit the number
        // on this screen.
        hashMap.put("type", "2");
        hashMap.put("phone", MyApplication.userInfoBean.getData().getGUserPhone());
        setLoading(true);
        String url = Http.SENDCODE;
        OkHttpUtils.getInstance().get(url, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable.
                    if (code == 200) {
                        startTimer();
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setLoading(false);
                }
            }

            @Override
            public void onError(String code) {
                toast(code);
                setLoading(false);
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void changePaypsw() {
        try {
            // Both passwords are encrypted with the same key loaded from the bundled PEM file. Any
            // failure in loading, encrypting or building the body is caught below, and nothing is
            // sent.
            InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
            PublicKey publicKey = RSAUtils02.loadPublicKey(inPublic);
            byte[] encryptByte01 = RSAUtils02.encryptData(edtNewPsw01.getText().toString().getBytes(), publicKey);
            byte[] encryptByte02 = RSAUtils02.encryptData(edtNewPsw02.getText().toString().getBytes(), publicKey);

            HashMap<String, String> hashMap = new HashMap<>();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phone", MyApplication.userInfoBean.getData().getGUserPhone());
            jsonObject.put("code", edtCode.getText().toString());
            // RSA output is raw bytes, so it is Base64-encoded to fit in a JSON string.
            jsonObject.put("payPwd", Base64.encodeToString(encryptByte01, Base64.DEFAULT));
            jsonObject.put("payPwdAgain", Base64.encodeToString(encryptByte02, Base64.DEFAULT));

            String url = Http.FORGETPAYPWD;
            OkHttpUtils.getInstance().postJson(url, jsonObject.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            // Success closes the screen; otherwise the server's msg is shown and
                            // the entered values stay.
                            if (code == 200) {
                                toast("修改密码成功");
                                finish();
                            } else {
                                toast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {
                    toast(code);
                }
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there and can update views the timer
     * thread must not touch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Each tick shows the current count, then lowers it: ticks show 60 down to 1.
                    // The 61st tick, at 0, stops the timer, resets the count to 60 and re-enables
                    // the button, about 60 seconds after sending.
                    if (countTime > 0) {//如果countTime大于0
                        tvSendCode.setText("倒计时（" + countTime + "）");
                        countTime--;//秒数减1
                        tvSendCode.setEnabled(false);
                    } else {//当countTime=0时
                        stopTimer();//停止定时器
                        countTime = 60;//countTime重新置为60
                        tvSendCode.setText("重新获取");
                        tvSendCode.setEnabled(true);//重新可以进行发送
                    }
                    break;
            }
        }
    };

    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {

                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            // The first tick fires at once, then one fires every 1000 ms on the Timer's own
            // thread.
            timer.schedule(timerTask, 0, 1000);//开启定时器
        }
    }

    public void stopTimer() {
        if (timer != null) {
            // Both the timer and task are cancelled and nulled so a later startTimer builds fresh
            // ones; a cancelled Timer cannot be scheduled again.
            timer.cancel();//关闭定时器
            timerTask.cancel();//定时任务结束
            timer = null;
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the ticks so the handler does not update views of a destroyed screen.
        stopTimer();
    }
}
