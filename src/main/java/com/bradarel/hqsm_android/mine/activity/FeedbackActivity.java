/*
 * Lets the user send feedback: a radio group picks a category number, one edit box holds the text
 * and an optional second box holds a phone number. The confirm click checks that text was entered.
 * confirmFeedback then posts a JSON body with the user id, text, category and, when given, the
 * phone, and closes the screen once the server returns the success code. A hint image is visible
 * only while the text box is empty.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.radio_01)
    RadioButton radio01;
    @BindView(R.id.radio_02)
    RadioButton radio02;
    @BindView(R.id.radio_03)
    RadioButton radio03;
    @BindView(R.id.radio_04)
    RadioButton radio04;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.img_edt)
    ImageView imgEdt;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Category sent as gType. It stays 1 until another radio button is checked; the four buttons
     * map to 1 through 4.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    public void initView(){
        initTopBarForLeft("意见反馈");

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                System.out.println("======================checkedId="+checkedId);
                // Ids not listed leave type unchanged.
                switch (checkedId) {
                    case R.id.radio_01:
                        type = 1;
                        break;
                    case R.id.radio_02:
                        type = 2;
                        break;
                    case R.id.radio_03:
                        type = 3;
                        break;
                    case R.id.radio_04:
                        type = 4;
                        break;
                }
            }
        });
    }

    public void initEvent(){
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, so the image shows only while the box is empty; for
                // example, it reappears once the last character is deleted.
                if(TextUtils.isEmpty(edtContent.getText().toString())){
                    imgEdt.setVisibility(View.VISIBLE);
                }else{
                    imgEdt.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Blocks sending empty text and moves focus to the box instead; the phone is optional.
        if(TextUtils.isEmpty(edtContent.getText().toString())){
            toast("请输入意见");
            edtContent.requestFocus();
        }else{
            confirmFeedback();
        }
    }

    public void confirmFeedback(){
        JSONObject jsonObject;
        try {
            // Loading is cleared in the response callbacks, on both success and error.
            setLoading(true);
            jsonObject = new JSONObject();
            jsonObject.put("gUserid", MyApplication.userInfoBean.getData().getGId() + "");
            jsonObject.put("gContent", edtContent.getText().toString());
            // When no phone is entered, gPhone is left out of the body entirely rather than sent
            // empty.
            if (!TextUtils.isEmpty(edtPhone.getText().toString())) {
                jsonObject.put("gPhone", edtPhone.getText().toString());
            }
            // gType goes as a number while gUserid is sent as a string.
            jsonObject.put("gType", type);
            String url = Http.INSERTFEEDBACK;
            OkHttpUtils.getInstance().postJson(url, jsonObject.toString(), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        // Only the success code closes the screen. Any other code shows the
                        // server's msg and keeps the typed text for another try.
                        if (code == AppConstants.SUCCESSCODE) {
                            toast("感谢您的意见！");
                            finish();
                        } else {
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when the reply is not valid JSON, so the indicator never stays
                        // up after a response.
                        setLoading(false);
                    }
                }

                @Override
                public void onError(String code) {
                    toast(code);
                    setLoading(false);
                }
            }, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
