/*
 * Full-size text editor opened for a result: the caller passes the current text and a hint in the
 * extras. Save returns the edited text under the content key with result code 1010, while Cancel
 * closes without setting a result.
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
public class InputBigActivity extends BaseActivity {

    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees false while its own onCreate
        // runs.
        isHideStatuBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_big);
        ButterKnife.bind(this);
        // The screen must be started with extras; a call with no bundle would make the getString
        // calls below fail.
        Bundle bundle = getIntent().getExtras();
        String content  = bundle.getString("content");
        // The placeholder 请填写 counts as no content, so the field stays empty and the hint shows
        // instead.
        if (!TextUtils.isEmpty(content)&&!"请填写".equals(content))
        edtContent.setText(content);
        String hint  = bundle.getString("hint");
        if (!TextUtils.isEmpty(hint))
        edtContent.setHint(hint);

    }


    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel never calls setResult, so the caller receives Activity.RESULT_CANCELED
                // and no data.
                hideSoftKeyboard();
                finish();
                break;
            case R.id.tv_save:
                Intent intent  = new Intent();
                intent.putExtra("content",edtContent.getText().toString());
                // The caller can check for result code 1010 to recognise a reply from this editor.
                setResult(1010,intent);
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
