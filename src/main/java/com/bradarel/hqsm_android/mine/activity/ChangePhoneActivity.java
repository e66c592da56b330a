/*
 * Changes the account's phone number in two steps. The send-code button validates the number and
 * requests a code, and on success starts a 60-second countdown that locks the button. The confirm
 * button validates phone, code and password and posts them as JSON. A java.util.Timer ticks once a
 * second on its own thread and only posts message 0 to a Handler, which updates the button on the
 * UI thread. On a successful update the new number is written into MyApplication.userInfoBean
 * before the screen closes.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.obbero.tools.StringUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.edt_Psw)
    EditText edtPsw;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Timer and task are created together in startTimer and nulled together in stopTimer, so a
     * non-null timer means a countdown is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    // 发送验证码需要添加倒计时
    private int countTime = 60;
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, the
     * main thread. That is why the timer thread only sends messages and never touches the views
     * itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The count is shown and then decremented, so the button reads 60, 59 … 1 over
                    // the first 60 ticks. The 61st tick, about 60 seconds after the first, stops
                    // the timer, resets countTime to 60 and re-enables the button.
                    if (countTime > 0) {

                        tvSendCode.setText("倒计时（" + countTime + "）");
                        countTime--;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("绑定手机号");
    }


    /**
     * 开始倒计时
     */
    private void startTimer() {
        // The null check keeps a second call from scheduling another timer while one is running;
        // such a call does nothing.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            // The first tick fires at once, then one every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (timer != null) {
            // Both are cancelled and cleared so startTimer can build fresh ones next time, because
            // a cancelled java.util.Timer cannot be scheduled again.
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so no new messages are posted for views of a screen that is gone.
        stopTimer();
    }


    @OnClick({R.id.tv_sendCode, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:  //提交

                // Phone checks run before the code and password checks, each stopping at the first
                // failure with a toast and focus on that field.
                if (TextUtils.isEmpty(edtPhone.getText().toString())) {
                    toast("请输入手机号");
                    edtPhone.requestFocus();
                } else if (!StringUtils.isMobile(edtPhone.getText().toString())) {
                    toast("请输入正确的手机号");
                    edtPhone.requestFocus();
                } else if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    toast("请填写验证码");
                    edtCode.requestFocus();
                } else if (TextUtils.isEmpty(edtPsw.getText().toString())) {
                    toast("请输入新密码");
                    edtPsw.requestFocus();
                } else {

                    // Loading is switched on here, before changeData, and the request callbacks
                    // switch it off.
                    setLoading(true);
                    changeData();
                }

                break;
            case R.id.tv_sendCode:  //获取验证码

                // The send-code branch repeats only the phone checks, since no code or password is
                // needed yet.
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
        hashMap.put("type", "4");
        hashMap.put("phone", edtPhone.getText().toString());

        setLoading(true);
        OkHttpUtils.getInstance().get(Http.SENDCODE, hashMap, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String str) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Only a success code starts the countdown. A rejected request leaves the
                    // button enabled, so the user can read the msg and retry.
                    if (jsonObject.getInt("code") == AppConstants.SUCCESSCODE) {
                        startTimer();
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block clears the loading indicator whether parsing succeeds or
                    // fails.
                    setLoading(false);
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
                setLoading(false);
            }
        });
    }

    /**
     * 修改数据
     */
    public void changeData() {

        JSONObject object = new JSONObject();
        // org.json's put declares the checked JSONException, so building the body and sending it
        // share this outer try.
        try {
            object.put("userId", AppState.getInstance().getUserId());
            object.put("phone", edtPhone.getText().toString());
            object.put("code", edtCode.getText().toString());
            object.put("password", edtPsw.getText().toString());

            OkHttpUtils.getInstance().postJson(Http.UPDATEPHONE, object.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String str) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        if (jsonObject.getInt("code") == AppConstants.SUCCESSCODE) {

                            // Updates the cached user data so BindAccountActivity shows the new
                            // number in its onStart once this screen finishes.
                            MyApplication.userInfoBean.getData().setGUserPhone(edtPhone.getText().toString());
                            toast("修改成功");
                            finish();
                        } else {
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Loading is cleared here for every parsed or failed reply, and onError
                        // clears it for transport errors.
                        setLoading(false);
                    }

                }

                @Override
                public void onError(String msg) {
                    toast(msg);
                    setLoading(false);
                }
            }, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
