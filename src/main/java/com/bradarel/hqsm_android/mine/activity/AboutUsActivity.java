/*
 * Shows an about-us page whose text arrives as the "content" extra of the starting Intent and is
 * rendered as rich text into one TextView.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.zzhoujay.richtext.RichText;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("关于我们");

        // getExtras() must not be null here, so a caller has to put a "content" extra on the
        // Intent before starting this screen.
        String aboutUs = getIntent().getExtras().getString("content");
        RichText.from(aboutUs).into(tvContent);
    }
}
