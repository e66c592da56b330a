/*
 * Shows one student story handed over in the launching Intent. onCreate sets the layout, binds the
 * views and sets the top bar title. It then reads a parcelable bean stored under the key "bean".
 * The bean's image is loaded as a circle, and its name, study time, job and pay fill the text
 * views. Its manifesto text is rendered as HTML in a WebView.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.StudentStoryBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.GlideApp;

public class StudentStoryActivity extends BaseActivity {
    private StudentStoryBean mBean;

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_study_time)
    TextView mTvStudyTime;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_story);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout; before this call they are null.
        ButterKnife.bind(this);
        initTopBarForLeft("学员故事");

        // Requires the Intent to carry extras with a parcelable under "bean"; every line below
        // dereferences mBean directly.
        mBean = getIntent().getExtras().getParcelable("bean");
        GlideApp.with(this)
                .load(mBean.getGImg())
                .circleCrop()
                .into(mIvImg);
        mTvName.setText(mBean.getGName());
        mTvStudyTime.setText(mBean.getGStudyTime());
        mTvJob.setText("任职：" + mBean.getGTakeOffice());
        mTvMoney.setText("薪资：" + mBean.getGPay());

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        // No base URL is given and the MIME type is text/html, so markup in the manifesto is
        // rendered after the fixed label; the settings above are applied first so they govern this
        // load.
        mWebView.loadDataWithBaseURL(null, "我的故事：" + mBean.getGManifesto(), "text/html", "UTF-8", null);
    }
}
