/*
 * Shows the user agreement text in a single TextView under a back-arrow title bar.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

/**
 * 用户协议, opened from the register page.
 */
public class XieyiActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
        // bind runs after setContentView, so tv_content already exists when the field is looked
        // up.
        ButterKnife.bind(this);
        initTopBarForLeft("用户协议");
        // The agreement string resource is formatted with the app name as its argument.
        mTvContent.setText(getString(R.string.xieyi_content, getString(R.string.app_name)));
    }
}
