/*
 * Single-line text editor opened for a result. It reads content and hint from the extras in the
 * same way as InputBigActivity, and it also reads a type extra that picks the title. Save returns
 * the text under content with result code 1011; Cancel finishes with no result.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

/**
 * Describe：编辑内容的页面
 */
public class InputSmallActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class sees false while its onCreate runs.
        isHideStatuBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_small);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        String content  = bundle.getString("content");
        System.out.println("=========content="+content);
        // The placeholder 请填写 counts as empty, so the hint is shown in its place.
        if (!TextUtils.isEmpty(content)&&!"请填写".equals(content))
        edtContent.setText(content);
        String hint  = bundle.getString("hint");
        if (!TextUtils.isEmpty(hint))
        edtContent.setHint(hint);
        // type defaults to 0 when it is absent. Zero or any value outside 1 to 5 matches no case
        // and keeps the title from the layout; for example, type 3 sets 职业方向.
        int type = bundle.getInt("type",0);
        switch (type){
            case 1://所在院校
                tvTitle.setText("所在院校");
                break;
            case 2://所读专业
                tvTitle.setText("所读专业");
                break;
            case 3://职业方向
                tvTitle.setText("职业方向");
                break;
            case 4://企业名称
                tvTitle.setText("企业名称");
                break;
            case 5://专业特长
                tvTitle.setText("专业特长");
                break;
        }

    }


    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                hideSoftKeyboard();
                finish();
                break;
            case R.id.tv_save:
                Intent intent  = new Intent();
                intent.putExtra("content",edtContent.getText().toString());
                // 1011 differs from the 1010 used by InputBigActivity, so a caller that opens both
                // editors can tell which one answered.
                setResult(1011,intent);
                hideSoftKeyboard();
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
