/*
 * Logs the user in with a phone number and an SMS verification code. Both text fields use this
 * fragment as their TextWatcher, so every edit re-checks the inputs and enables or disables the
 * login button. The code button validates the phone number and asks PhoneCodeUtils to send a code.
 * The login button calls ApiManager.codeLogin, and on success stores the user globally and goes on
 * to interest selection or to a fresh MainActivity.
 */
package com.bradarel.hqsm_android.mine.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.RegisterActivity;
import com.bradarel.hqsm_android.mine.activity.SelectInterestActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PhoneCodeUtils;
import com.bradarel.hqsm_android.other.utils.PublicUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;

public class PhoneLoginFragment extends BaseFragment implements TextWatcher{


    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.get_test_code_tv)
    TextView getTestCodeTv;
    @BindView(R.id.test_code_et)
    EditText testCodeEt;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the root's XML layout params aren't resolved against a
        // container.
        return inflater.inflate(R.layout.fragment_phone_login,null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        // Registers the code button and phone field with the shared PhoneCodeUtils under the same
        // first argument, 2, that requestCode passes below.
        PhoneCodeUtils.getInstance().setText(2,getTestCodeTv,userPhoneEt);
        init();
        return rootView;
    }

    public void init(){
        userPhoneEt.addTextChangedListener(this);
        testCodeEt.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enabled only when the phone passes checkPhone and the code has at least 4 characters;
        // e.g. a valid number with "123" stays disabled until a fourth digit is typed.
        if (!PublicUtils.checkPhone(userPhoneEt.getText().toString()) || testCodeEt.getText().length()<4){
            loginTv.setEnabled(false);
        }else {
            loginTv.setEnabled(true);
        }
    }

    @OnClick({R.id.get_test_code_tv, R.id.tv_register, R.id.login_tv, R.id.iv_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_test_code_tv:
                // The empty check comes first, so an empty field gets its own message before the
                // format check runs.
                if (TextUtils.isEmpty(userPhoneEt.getText().toString())) {
                    toast("请输入手机号码");
                } else if (!PublicUtils.checkPhone(userPhoneEt.getText().toString())) {
                    toast("请输入正确的手机号码");
                } else {
                    //发送短信api
                    PhoneCodeUtils.getInstance().requestCode(2,"3",getActivity());
                }
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.login_tv:
                //登录api
                setLoading(true);
                // Both phone and code are trimmed before they are sent.
                ApiManager.codeLogin(userPhoneEt.getText().toString().trim(), testCodeEt.getText().toString().trim(), getActivity(), new HttpUtils.OnCallBack() {
                    @Override
                    public void success(String response, HttpBaseBean bean) {
                        setLoading(false);
                        // On success the login flag is set and the response is parsed into a
                        // DataEntity, which is wrapped in a new UserInfoBean that replaces the
                        // global one.
                        AppState.getInstance().setLogin(true);
                        UserInfoBean.DataEntity loginBean = JSONObject.parseObject(response, UserInfoBean.DataEntity.class);
                        MyApplication.userInfoBean = new UserInfoBean();
                        MyApplication.userInfoBean.setData(loginBean);
                        AppState.getInstance().setUserId(loginBean.getGId() + "");
                        hideSoftKeyboard();
                        // A null or empty GUserLike opens SelectInterestActivity and leaves the
                        // host activity open; otherwise the user goes to the main screen.
                        if (TextUtils.isEmpty(MyApplication.userInfoBean.getData().getGUserLike())) {
                            openActivity(SelectInterestActivity.class);
                        } else {
                            // Any running MainActivity is finished first so only the newly opened
                            // one remains; then the host activity closes.
                            if (AppManager.isActivity(MainActivity.class))
                                AppManager.finishActivity(MainActivity.class);
                            openActivity(MainActivity.class);
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Loading is cleared on both the success and the error path.
                        setLoading(false);
                        ToastUtils.showShort(msg);
                    }
                });
                break;
        }
    }
}
