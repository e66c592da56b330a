/*
 * Daily check-in screen showing a month calendar, the current streak, points and today's status.
 * initView sets the picker to the current month. isSignIn then fetches today's status, and
 * getSignInData fetches the record that fills the calendar and counters. Tapping the check-in area
 * posts the day's sign-in; on success it disables the area and reloads the record. Every request
 * sends the logged-in user's id, so MyApplication.userInfoBean must be set before this screen
 * opens.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.test.sign_calender.DatePicker2;
import com.test.sign_calender.SignInBean;

import java.util.Calendar;
import java.util.HashMap;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.rl_signIn)
    RelativeLayout rlSignIn;
    @BindView(R.id.dp_signIn)
    DatePicker2 picker;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_signDay)
    TextView tvSignDay;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private HashMap<Integer, SignInBean> hashMapSignIn = new HashMap<>();
    /**
     * Today's 1-based month and four-digit year, reused when the picker is redrawn with sign-in
     * data.
     */
    private int mMonth;
    private int mYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("签到");
        // Turns off the festival, holiday and deferred markers on the calendar.
        picker.setFestivalDisplay(false);
        picker.setHolidayDisplay(false);
        picker.setDeferredDisplay(false);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH is zero-based, so March gives 2 and mMonth becomes 3.
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        // Draws the month without sign-in data first; getSignInData redraws it with the record
        // once that arrives.
        picker.setDate(mYear, mMonth);
        isSignIn();
        getSignInData();
    }

    public void getSignInData() {
        setLoading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.SIGNLIST, map, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String string) {
                try {
                    SignInBean signInBean = JSON.parseObject(string, SignInBean.class);
                    // A missing data object throws here and falls to the catch, which shows the
                    // network toast; the finally clears loading on both paths.
                    tvSignDay.setText("连续" + signInBean.getData().getSignDays() + "天");
                    tvIntegral.setText(signInBean.getData().getCumtrapz() + "积分");
                    picker.setDate(mYear, mMonth, signInBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("请检查网络");
                } finally {
                    setLoading(false);
                }
            }

            @Override
            public void onError(String e) {
                toast(e);
                setLoading(false);
            }
        });
    }

    public void isSignIn() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.ISSIGN, map, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String string) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    // The status flag is the response's data value: 1 means the user already
                    // signed in today, so the area is disabled; any other value enables it. A
                    // missing code or data value unboxes null and throws, and the exception is
                    // printed and ignored.
                    if (jsonObject.getInteger("code") == AppConstants.SUCCESSCODE) {
                        if (jsonObject.getInteger(AppConstants.DATA) == 1) {
                            rlSignIn.setEnabled(false);
                            tvStatus.setText("已签到");
                        } else {
                            rlSignIn.setEnabled(true);
                            tvStatus.setText("未签到");
                        }
                    } else {
                        showToask(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                toast(e);
            }
        });

    }

    @OnClick(R.id.rl_signIn)
    public void onViewClicked() {
        setLoading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        OkHttpUtils.getInstance().get(Http.DAILYSIGN, map, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String string) {
                try {
                    JSONObject jsonObject = JSON.parseObject(string);
                    // On success the area is disabled right away and the record is reloaded so the
                    // streak, points and calendar include today; any other code shows the server
                    // message.
                    if (jsonObject.getInteger("code") == AppConstants.SUCCESSCODE) {
                        rlSignIn.setEnabled(false);
                        tvStatus.setText("已签到");
                        getSignInData();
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
            public void onError(String e) {
                setLoading(false);
                toast(e);
            }
        });
    }
}
