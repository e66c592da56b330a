/*
 * Resets the payment password using a phone number, an SMS code and the new password entered
 * twice. A send-code tap checks the phone and then requests a code. When the server accepts, a
 * once-per-second timer runs a 60-second countdown on the send button. A confirm tap checks all
 * fields in order. It then encrypts both passwords with an RSA public key read from the app
 * assets, Base64-encodes them and posts everything as JSON. On success the screen closes.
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
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;
import com.obbero.tools.StringUtils;

import java.io.InputStream;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPasswordActivity extends BaseActivity {


    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_newPsw01)
    EditText edtNewPsw01;
    @BindView(R.id.edt_newPsw02)
    EditText edtNewPsw02;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;

    //倒计时任务
    private int countTime = 60;
    /**
     * A non-null timer means a countdown is running; countTime holds the seconds left and returns
     * to 60 when the countdown ends.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_password);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        initTopBarForLeft("支付密码");
    }

    @OnClick({R.id.tv_confirm, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Checks run in order; the first failing one shows a message, focuses its field
                // and stops, so changePaypsw runs only when every check passes.
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    toast("请输入手机号");
                    edtPhone.requestFocus();

                } else if (!StringUtils.isMobile(edtPhone.getText().toString())) {

                    toast("请输入正确的手机号");
                    edtPhone.requestFocus();
                } else if (TextUtils.isEmpty(edtCode.getText().toString())) {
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
                    changePaypsw();
                }

                break;
            case R.id.tv_sendCode:
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    toast("请输入手机号");
                    edtPhone.requestFocus();

                } else if (!StringUtils.isMobile(edtPhone.getText().toString())) {

                    toast("请输入正确的手机号");
                    edtPhone.requestFocus();
                } else {

                    getCode();
                }
                break;
        }
    }

    public void getCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends type "2" along with the phone number.
        hashMap.put("type", "2");
        hashMap.put("phone", edtPhone.getText().toString());
        setLoading(true);
        OkHttpUtils.getInstance().get(Http.SENDCODE, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String json_data) {

                try {
                    JSONObject jsonObject = new JSONObject(json_data);
                    if (jsonObject.getInt("code") == 200) {

                        // The countdown starts only after the server accepts the request; a
                        // failure leaves the button enabled for another try.
                        startTimer();
                    } else {

                        toast(jsonObject.getString("msg"));
                    }

                } catch (Exception e) {
                    // Exceptions are only logged, but the finally block still hides the loading
                    // indicator.
                    e.printStackTrace();
                } finally {
                    setLoading(false);
                }
            }

            @Override
            public void onError(String error) {
                toast(error);
                setLoading(false);
            }
        });
    }

    public void changePaypsw() {
        try {
            // The public key is read from the asset file on every confirm tap.
            InputStream inPublic = getResources().getAssets().open("rsa_public_key.pem");
            PublicKey publicKey = RSAUtils02.loadPublicKey(inPublic);
            // Each password is encrypted separately with the platform default charset, so the
            // server receives two ciphertexts rather than one value.
            byte[] encodedData01 = RSAUtils02.encryptData(edtNewPsw01.getText().toString().getBytes(), publicKey);
            byte[] encodedData02 = RSAUtils02.encryptData(edtNewPsw02.getText().toString().getBytes(), publicKey);

            HashMap<String, String> hashMap = new HashMap<>();

            JSONObject jsonObject=new JSONObject();
            jsonObject.put("phone", edtPhone.getText().toString());
            jsonObject.put("code", edtCode.getText().toString());
            // Base64.DEFAULT inserts line breaks in long output, so the encoded strings may
            // contain newline characters.
            jsonObject.put("payPwd", Base64.encodeToString(encodedData01, Base64.DEFAULT));
            jsonObject.put("payPwdAgain", Base64.encodeToString(encodedData02, Base64.DEFAULT));

            OkHttpUtils.getInstance().postJson(Http.FORGETPAYPWD, jsonObject.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String json_data) {
                    try {
                        JSONObject jsonObject = new JSONObject(json_data);
                        if (jsonObject.getInt("code") == 200) {
                            toast("设置密码成功");
                            // The screen closes only on code 200; any other code shows the
                            // server's message and keeps the form filled.
                            finish();
                        } else {
                            toast(jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    toast(error);

                }
            },this);
        } catch (Exception e) {
            // A failure in reading the key, encrypting or building the JSON is only logged, and no
            // request is sent.
            e.printStackTrace();
        }
    }


    private void startTimer() {
        // The null check means a second successful code request during a countdown does not start
        // a second timer.
        if (timer == null) {
            timer = new Timer();

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so it only posts a message and
                    // leaves view updates to the handler.
                    handler.sendEmptyMessage(0);
                }
            };

            // A zero delay and a 1000 ms period make the first tick run at once and each later
            // tick about a second apart.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Both the timer and its task are cancelled and nulled so startTimer can create fresh
            // ones next time.
            timerTask.cancel();
            timer = null;
            timerTask = null;

        }


    }

    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper.
     * With countTime at 60, the ticks show 60 down to 1. The next tick, about 60 seconds after the
     * first, stops the timer, resets the count and re-enables the button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (countTime > 0) {
                        tvSendCode.setText("倒计时（" + countTime + "）");
                        countTime--;
                        // The button stays disabled during the countdown, so no new code can be
                        // requested until it ends.
                        tvSendCode.setEnabled(false);

                    } else {
                        stopTimer();
                        countTime = 60;
                        tvSendCode.setText("重新获取");
                        tvSendCode.setEnabled(true);
                    }
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that it no longer posts updates to this activity's views after the
        // activity is destroyed.
        stopTimer();
    }
}
