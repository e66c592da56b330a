/*
 * Password reset screen: the user enters a phone number, a 4-digit SMS code and a new password
 * twice, then submits them to the server. Each change in any of the four fields runs
 * afterTextChanged, which enables the confirm button only when all inputs pass. The button click
 * runs submitData, which checks the inputs again and shows a toast for the first one that fails.
 * The code button and the code request both use type 4, and the eye icon flips the password field
 * between hidden and plain text using the showPassword flag.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PhoneCodeUtils;
import com.bradarel.hqsm_android.other.utils.PublicUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;

/**
 * 忘记密码
 */
public class ForgetPswActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.et_phone)
    EditText etPhone; // 手机号
    @BindView(R.id.test_code_et)
    EditText testCodeEt; // 验证码
    @BindView(R.id.get_test_code_tv)
    TextView getTestCodeTv; // 获取验证码
    @BindView(R.id.psw_et)
    EditText pswEt; // 密码
    @BindView(R.id.iv_visible)
    ImageView ivVisible; // 是否查看密码
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;   //再次输入密码
    @BindView(R.id.tv_sure)
    TextView tvSure;  // 确定


    /**
     * Starts false, matching the hidden default of the password field; each tap on the eye icon
     * flips it after the icon and transformation have been swapped.
     */
    private boolean showPassword; // 密码是否显示

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        // Binding has to come first, because the PhoneCodeUtils call below and initData use the
        // bound views, which are null until ButterKnife.bind runs.
        ButterKnife.bind(this);

        //重新设置验证码按钮倒计时
        PhoneCodeUtils.getInstance().setText(4, getTestCodeTv, etPhone);

        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeftText("找回密码");
    }

    private void initData() {

        // The activity is the one watcher for all four fields, so a change in any of them
        // re-evaluates the whole form in afterTextChanged.
        etPhone.addTextChangedListener(this);
        testCodeEt.addTextChangedListener(this);
        pswEt.addTextChangedListener(this);
        etPwdAgain.addTextChangedListener(this);
    }

    @OnClick({R.id.get_test_code_tv, R.id.iv_visible, R.id.tv_sure,})
    public void onClick(View v) {
        switch (v.getId()) {
            // 验证码
            case R.id.get_test_code_tv:
                // A code is requested only for a number that passes PublicUtils.checkPhone; type 4
                // is the same value given to setText in onCreate.
                if (etPhone.getText() != null && PublicUtils.checkPhone(etPhone.getText().toString())) {
                    PhoneCodeUtils.getInstance().requestCode(4, "2", this);
                } else {
                    toast("请输入正确的手机号");
                }

                break;

            // 显示密码
            case R.id.iv_visible:
                if (showPassword) {
                    ivVisible.setImageResource(R.mipmap.select_look_pwd);
                    pswEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor to the start, so it
                    // is put back at the end of the text.
                    pswEt.setSelection(pswEt.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    ivVisible.setImageResource(R.mipmap.select_pwd);
                    // The first tap lands here because showPassword starts false: the text becomes
                    // readable and the icon changes to select_pwd.
                    pswEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pswEt.setSelection(pswEt.getText().toString().length());
                    showPassword = !showPassword;
                }
                break;

            // 确定
            case R.id.tv_sure:
                submitData();
                break;

        }
    }

    /**
     * 提交
     */
    private void submitData() {
        hideSoftKeyboard();
        // Checks run in a fixed order and return at the first failure, so only one toast appears;
        // an empty if-branch means that check passed.
        if (etPhone.getText() != null && PublicUtils.checkPhone(etPhone.getText().toString())) {

        } else {
            toast("请输入正确的手机号");
            return;
        }

        // The code must be exactly 4 characters long; its content is not checked here.
        if (testCodeEt.getText() != null && testCodeEt.getText().length() == 4) {

        } else {
            toast("请输入4位验证码");
            return;
        }

        // Example: a valid phone, code 1234 and password abc12 (5 characters) stop here with the
        // message that the password may not be shorter than 6.
        if (pswEt.getText() != null && pswEt.getText().length() >= 6) {

        } else {
            toast("密码不能少于6位");
            return;
        }

        // Passwords of 6 to 18 characters get past the length checks. A 19-character one is
        // refused here, and only after the length passes are the two entries compared.
        if (pswEt.getText().length() > 18) {
            toast("密码不能多于18位");
            return;
        } else if (!pswEt.getText().toString().equals(etPwdAgain.getText().toString())){
            toast("两次输入的密码不一致");
            return;
        }

        // Loading is switched on only after every check passes, and both callbacks turn it off
        // again.
        setLoading(true);
        JSONObject jsonObject = new JSONObject();
        // All four values are trimmed before sending, and both password entries go to the server
        // under passWord and confirmPassWord.
        jsonObject.put("phone", etPhone.getText().toString().trim());
        jsonObject.put("code", testCodeEt.getText().toString().trim());
        jsonObject.put("passWord", pswEt.getText().toString().trim());
        jsonObject.put("confirmPassWord", etPwdAgain.getText().toString().trim());

        ApiManager.forgetPwd(jsonObject, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String result, HttpBaseBean bean) {
                setLoading(false);
                // On success the screen closes without a toast.
                finish();

            }

            @Override
            public void onError(String error) {
                setLoading(false);
                // On failure the screen stays open with the entered values, so the user can
                // correct them and submit again.
                ToastUtils.showShort(error);
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = etPhone.getText().toString();
        String testCode = testCodeEt.getText().toString();
        String pwd = pswEt.getText().toString();
        String againPwd = etPwdAgain.getText().toString();

        // The password part uses PublicUtils.checkPwd and needs both entries to be equal. Any
        // failing part disables the button, so editing one field into an invalid state greys it
        // out again.
        if (phone != null && PublicUtils.checkPhone(phone) && testCode != null && testCode.length() == 4 && (PublicUtils.checkPwd(pwd) && pwd.equals(againPwd) )) {
            tvSure.setEnabled(true);
        } else {
            tvSure.setEnabled(false);
        }

    }
}
