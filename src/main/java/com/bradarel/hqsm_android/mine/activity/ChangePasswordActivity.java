/*
 * Changes the login password. The confirm button runs the field checks in order, and once all pass
 * it hides the keyboard and posts the user id, the old password and the new password twice as
 * JSON. On a success code the screen shows a message and closes; otherwise the server's msg is
 * shown and the user can edit and retry.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.obbero.tools.StringUtils;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.tv_curPsw)
    EditText edtCurPsw;
    @BindView(R.id.tv_newPsw01)
    EditText edtNewPsw01;
    @BindView(R.id.edt_newPsw02)
    EditText edtNewPsw02;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("账号密码");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        // Checks run top to bottom and stop at the first failure, which is toasted and focused.
        // For example, an empty current password is reported even if the two new passwords also
        // differ.
        if (TextUtils.isEmpty(edtCurPsw.getText().toString())) {
            toast("请输入当前密码");
            edtCurPsw.requestFocus();
        } else if (TextUtils.isEmpty(edtNewPsw01.getText().toString())) {
            toast("请输入新密码");
            edtNewPsw01.requestFocus();
        } else if (!StringUtils.isPsw(edtNewPsw01.getText().toString())) {
            toast("密码由6-18位字母和数字组合");
            edtNewPsw01.requestFocus();
        } else if (TextUtils.isEmpty(edtNewPsw02.getText().toString())) {
            toast("请再次输入密码");
            edtNewPsw02.requestFocus();
        } else if (!edtNewPsw01.getText().toString().equals(edtNewPsw02.getText().toString())) {
            toast("两次输入的密码不一样");
            edtNewPsw01.requestFocus();
        }else {

            hideSoftKeyboard();
            changePsw();

        }
    }

    public void changePsw(){

        JSONObject object = new JSONObject();
        // The user id comes from AppState here, while AccountSafetyActivity reads it from
        // MyApplication.userInfoBean.
        object.put("userId", AppState.getInstance().getUserId());
        object.put("oldPwd",edtCurPsw.getText().toString());
        object.put("newPwd",edtNewPsw01.getText().toString());
        object.put("newPwdAgain",edtNewPsw02.getText().toString());

        setLoading(true);
        OkHttpUtils.getInstance().postJson(Http.UPDATEPWD,object.toString(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String str) {

                // Any parse or field error lands in the catch and is only printed. The finally
                // block still clears the loading indicator, so the screen is not left blocked on a
                // bad reply.
                try{

                    JSONObject jsonObject = JSON.parseObject(str);
                    if (jsonObject.getInteger("code")==AppConstants.SUCCESSCODE){
                        toast("修改密码成功");
                        finish();
                    }else {
                        toast(jsonObject.getString("msg"));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    setLoading(false);
                }

            }

            @Override
            public void onError(String msg) {
                toast(msg);
                setLoading(false);
            }
        },this);
    }

}
