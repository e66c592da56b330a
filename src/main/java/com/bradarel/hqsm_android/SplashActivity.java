/*
 * Shows a launch image fetched from the server (type "2"), then after a fixed delay opens either
 * the first-run guide or the main screen. Both the success and error callbacks end in init, so
 * navigation happens even when the request fails. The 2000 ms delay counts from when the response
 * arrives, not from onCreate.
 */
package com.bradarel.hqsm_android;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.mine.bean.SelectIndexImageBean;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.GlideApp;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView mIv;
    /**
     * Message id only; it just has to match the case in handleMessage.
     */
    private final int SPLASHCODE = 1000;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs on the
     * UI thread and can start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SPLASHCODE:
                    boolean isFirst = AppState.getInstance().IsFirst();
                    // A first run goes to GuideActivity, any other run to MainActivity; finish
                    // keeps Back from returning to the splash.
                    if (isFirst) {
                        openActivity(GuideActivity.class);
                    } else {
                        openActivity(MainActivity.class);
                    }
                    finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideStatuBar(false);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setLoading(true);
        /**
         * type  1 轮播图 2 启动页
         */
        ApiManager.selectIndexImage("2", this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean baseBean) {
                // Only the first image in the returned list is used, so the response must contain
                // at least one entry.
                SelectIndexImageBean  bean= JSONArray.parseArray(response, SelectIndexImageBean.class).get(0);
                GlideApp.with(mContext).load(bean.getG_IMG()).into(mIv);
                setLoading(false);
                init();
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                init();
            }
        });
        initData();
    }

    /**
     * 延时后跳转页面
     */
    protected void init() {
        mHandler.sendEmptyMessageDelayed(SPLASHCODE, 2000);
    }

    private void initData() {

    }

}
