/*
 * Logs the user in with a phone number or email and a password. It also offers a password
 * visibility toggle and three third-party login icons, each of which opens a bind-phone dialog.
 * The phone and password fields use this fragment as their TextWatcher; afterTextChanged enables
 * the login button only when both pass validation, and the click handler checks them again before
 * calling ApiManager.pwdLogin. Success stores the user in MyApplication and AppState and routes to
 * interest selection or to a fresh MainActivity. Only the Sina dialog requests a code and sends a
 * bind request; the WeChat and QQ dialogs just close.
 */
package com.bradarel.hqsm_android.mine.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.ForgetPswActivity;
import com.bradarel.hqsm_android.mine.activity.RegisterActivity;
import com.bradarel.hqsm_android.mine.activity.SelectInterestActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PhoneCodeUtils;
import com.bradarel.hqsm_android.other.utils.PublicUtils;
import com.bradarel.hqsm_android.other.utils.TextVerifyUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;

public class PswLoginFragment extends BaseFragment implements TextWatcher{


    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;
    @BindView(R.id.psw_et)
    EditText pswEt;
    @BindView(R.id.iv_visible)
    ImageView ivVisible;
    @BindView(R.id.forget_psw_tv)
    TextView forgetPswTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    Unbinder unbinder;

    /**
     * False while the password is masked; flipped on each click of the eye icon.
     */
    private boolean showPassword;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // Views are bound here so that init can disable loginTv and attach the watchers;
        // onCreateView binds again only to keep the Unbinder.
        View rootView = inflater.inflate(R.layout.fragment_psw_login,null);
        ButterKnife.bind(this,rootView);
        init();
        return rootView;
    }

    public void init(){
        // Starts disabled; the first afterTextChanged that passes validation enables it.
        loginTv.setEnabled(false);

        initEvents();
    }

    public void initEvents(){
        userPhoneEt.addTextChangedListener(this);
        pswEt.addTextChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This second bind's Unbinder is the one released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_visible, R.id.tv_register, R.id.login_tv, R.id.forget_psw_tv, R.id.iv_wechat, R.id.iv_sina, R.id.iv_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_visible:
                // Branches on the current state: masked text becomes visible, and visible text
                // becomes masked.
                if (!showPassword) {
                    //显示密码
                    ivVisible.setImageResource(R.mipmap.select_pwd);
                    // HideReturnsTransformationMethod shows the plain text; setSelection then puts
                    // the cursor back at the end of the text.
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pswEt.setSelection(pswEt.getText().toString().length());
                    //每点击一次反转状态
                    showPassword = showPassword ? false : true;
                } else {
                    ivVisible.setImageResource(R.mipmap.select_look_pwd);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pswEt.setSelection(pswEt.getText().toString().length());
                    showPassword = showPassword ? false : true;
                }
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.login_tv:
                //登录api
                if (!TextVerifyUtils.isPhoneOrEmail(userPhoneEt.getText().toString().trim())) {
                    showToask("请输入正确的手机号或邮箱！");
                } else if (pswEt.getText().toString().trim().length() < 6) {
                    showToask("请输入6-18密码！");
                } else {
                    setLoading(true);
                    ApiManager.pwdLogin(userPhoneEt.getText().toString().trim(), pswEt.getText().toString().trim(), getActivity(), new HttpUtils.OnCallBack() {
                        @Override
                        public void success(String response, HttpBaseBean bean) {
                            setLoading(false);
                            PublicUtils.hideSoftInput(getActivity());
                            AppState.getInstance().setLogin(true);
                            UserInfoBean.DataEntity loginBean = JSONObject.parseObject(response, UserInfoBean.DataEntity.class);
                            AppState.getInstance().setUserId(loginBean.getGId() + "");
                            MyApplication.userInfoBean = new UserInfoBean();
                            MyApplication.userInfoBean.setData(loginBean);
                            // Same routing as the phone login: an empty GUserLike goes to interest
                            // selection; otherwise any old MainActivity is replaced and the host
                            // activity finishes.
                            if (TextUtils.isEmpty(MyApplication.userInfoBean.getData().getGUserLike())) {
                                openActivity(SelectInterestActivity.class);
                            } else {
                                if (AppManager.isActivity(MainActivity.class))
                                    AppManager.finishActivity(MainActivity.class);
                                openActivity(MainActivity.class);
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            setLoading(false);
                            ToastUtils.showShort(msg);
                        }
                    });
                }
                break;
            case R.id.forget_psw_tv:
                // The keyboard is hidden before leaving for the reset screen.
                PublicUtils.hideSoftInput(getActivity());
                openActivity(ForgetPswActivity.class);
                break;
            case R.id.iv_wechat:
                // In the WeChat dialog, getCode does nothing, and bindPhone only hides the
                // keyboard and closes the dialog.
                DialogUtils.showBindPhoneDialog(getActivity(), new DialogUtils.BindPhoneCallBack() {
                    @Override
                    public void getCode(String phone) {

                    }

                    @Override
                    public void bindPhone(String phone, String code, Dialog dialog) {
                        // Hiding is posted on ivVisible with a 500 ms delay, so it runs after the
                        // dialog is dismissed below.
                        ivVisible.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideSoftKeyboard();
                            }
                        },500);

                        dialog.dismiss();
                    }
                });
                break;
            case R.id.iv_sina:
                DialogUtils.showBindPhoneDialog(getActivity(), new DialogUtils.BindPhoneCallBack() {
                    @Override
                    public void getCode(String phone) {
                        // Requests a code through PhoneCodeUtils with 3 and "4"; the typed phone
                        // argument isn't passed on.
                        PhoneCodeUtils.getInstance().requestCode(3,"4",getActivity());
                    }

                    @Override
                    public void bindPhone(String phone, String code, Dialog dialog) {
                        ivVisible.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideSoftKeyboard();
                            }
                        },500);

                        dialog.dismiss();
                        // Loading is shown after the dialog closes and is cleared by either
                        // callback of bindPhone.
                        setLoading(true);
                        // Request body: the typed phone and code, type "1", and the two authorize
                        // fields.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("gUserPhone", phone);
                        jsonObject.put("code", code);
                        jsonObject.put("type", "1");
                        jsonObject.put("gAuthorizeName", "假的昵称");
                        jsonObject.put("gAuthorizeInfo", "dsajhfdaskjhdas");
                        ApiManager.bindPhone(jsonObject, mContext, new HttpUtils.OnCallBack() {
                            @Override
                            public void success(String response, HttpBaseBean bean) {
                                // Success only clears loading; no login state is stored and no
                                // navigation happens.
                                setLoading(false);
                            }

                            @Override
                            public void onError(String msg) {
                                setLoading(false);
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                });
                break;
            case R.id.iv_qq:
                // Same as the WeChat dialog: no code request, and bindPhone only hides the
                // keyboard and closes the dialog.
                DialogUtils.showBindPhoneDialog(getActivity(), new DialogUtils.BindPhoneCallBack() {
                    @Override
                    public void getCode(String phone) {

                    }

                    @Override
                    public void bindPhone(String phone, String code, Dialog dialog) {
                        ivVisible.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideSoftKeyboard();
                            }
                        },500);

                        dialog.dismiss();
                    }
                });
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Enabled only when the account is a valid phone or email, the password has at least 6
        // characters and checkPwd passes; e.g. a 5-character password keeps the button disabled
        // whatever checkPwd returns.
        if (!TextVerifyUtils.isPhoneOrEmail(userPhoneEt.getText().toString()) || pswEt.getText().length()<6
                || !PublicUtils.checkPwd(pswEt.getText().toString())){
            loginTv.setEnabled(false);
        }else {
            loginTv.setEnabled(true);
        }
    }
}
