/*
 * Settings screen offering cache clearing, feedback, a service-phone call, account safety, an
 * about page and logout. initView shows the current cache size and starts getAboutInfo, whose
 * response fills the phone and content fields. The service and about entries need those fields and
 * only show a toast while they are still empty. Confirmation dialogs from DialogUtils guard
 * clearing the cache, placing the call and logging out, and each action runs in its dialog's
 * commit callback.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.CleanMessageUtil;
import com.bradarel.hqsm_android.other.utils.DialogUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_momory)
    TextView tvMomory;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_safety)
    LinearLayout llSafety;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Service phone number from the company info response; it stays null until that request
     * returns the success code.
     */
    private String phone;
    /**
     * About-us text from the same response, passed to AboutUsActivity under the "content" key.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("设置");
        // Errors while reading the cache size are only printed, so the text view keeps its layout
        // value.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(this);
            tvMomory.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getAboutInfo();
    }

    @OnClick({R.id.ll_upload, R.id.ll_cache, R.id.ll_feedback, R.id.ll_service, R.id.ll_safety, R.id.ll_about, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cache:
                DialogUtils.showSettingTipDialog(this, "确认清除缓存？", "确认", new DialogUtils.onCommitListener() {
                    @Override
                    public void onCommit() {
                        try {
                            // After clearing, the size is read again so the label shows what
                            // remains instead of the old figure.
                            CleanMessageUtil.clearAllCache(SettingActivity.this);
                            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(SettingActivity.this);
                            tvMomory.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.ll_feedback:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.ll_service:
                if (!TextUtils.isEmpty(phone)) {
                    // The fetched number is copied into the shared AppConstants.SERVICEPHONE,
                    // which both the dialog text and the dial intent read.
                    AppConstants.SERVICEPHONE = phone;
                    DialogUtils.showSettingTipDialog(this, AppConstants.SERVICEPHONE, "拨打", new DialogUtils.onCommitListener() {
                        @Override
                        public void onCommit() {
                            // ACTION_CALL places the call directly and needs CALL_PHONE, so the
                            // intent is started only when that permission is held; otherwise the
                            // permission is requested instead.
                            final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppConstants.SERVICEPHONE));
                            if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestRxPermissions(Manifest.permission.CALL_PHONE);
                            } else {
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    toast("正在获取信息");
                }
                break;
            case R.id.ll_safety:
                openActivity(AccountSafetyActivity.class);
                break;
            case R.id.ll_about:
                if (!TextUtils.isEmpty(content)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", content);
                    openActivity(AboutUsActivity.class, bundle);
                } else {
                    toast("正在获取信息");
                }
                break;
            case R.id.ll_back:
                DialogUtils.showSettingTipDialog(this, "确认退出？", "确认", new DialogUtils.onCommitListener() {
                    @Override
                    public void onCommit() {
                        // Logout clears the login flag, removes the push alias and tags (sequence
                        // 1 for both calls), drops the cached user info, then opens the login
                        // screen and finishes this one.
                        AppState.getInstance().setLogin(false);
                        JPushInterface.deleteAlias(SettingActivity.this, 1);
                        JPushInterface.cleanTags(SettingActivity.this, 1);
                        MyApplication.userInfoBean = null;
                        openActivity_(LoginActivity.class);
                        finish();
                    }
                });

                break;
        }
    }

    /**
     * Asks for the given permissions through RxPermissions; the subscriber receives true when all
     * of them are granted.
     */
    private void requestRxPermissions(String... strings) {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(strings)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                        }
                    }
                });
    }

    public void getAboutInfo() {
        setLoading(true);
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.getInstance().get(Http.GETCOMPANYINFO, map, this,
                new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String string) {
                        // Loading is cleared before parsing, so a malformed body only adds the
                        // network toast. A response without the success code leaves phone and
                        // content unchanged and shows no message.
                        setLoading(false);
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            int code = jsonObject.getInt("code");
                            if (code == AppConstants.SUCCESSCODE) {
                                // Both values come from the "data" object under the keys "gPhone"
                                // and "gAboutUs"; a missing key throws JSONException and lands in
                                // the catch below.
                                phone = jsonObject.getJSONObject("data").getString("gPhone");
                                content = jsonObject.getJSONObject("data").getString("gAboutUs");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toast("请检查网络");
                        }
                    }

                    @Override
                    public void onError(String e) {
                        setLoading(false);
                        toast(e);
                    }
                });
    }

}
