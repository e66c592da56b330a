/*
 * Sets up process-wide state when the app starts. It keeps itself in a static instance and
 * initialises OkGo. It stores the network state through PrefUtils as 1 when connected and 0
 * otherwise, and a receiver repeats this on each connectivity broadcast. When a login with a
 * non-empty user id is saved, it rebuilds a minimal userInfoBean that carries only that id;
 * otherwise userInfoBean stays null.
 */
package com.bradarel.hqsm_android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.utils.PrefUtils;
import com.lzy.okgo.OkGo;

public class MyApplication extends Application {
    private static MyApplication instance;
    /** 当前登录用户；登录后由登录页写入，启动时按保存的用户 id 恢复，MainActivity 再从服务器刷新 */
    public static UserInfoBean userInfoBean;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
        // The state is written once up front, and the receiver registered next rewrites it on each
        // change.
        updateNetState();
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNetState();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        String userId = AppState.getInstance().getUserId();
        if (AppState.getInstance().isLogin() && !TextUtils.isEmpty(userId)) {
            UserInfoBean.DataEntity data = new UserInfoBean.DataEntity();
            // parseInt throws NumberFormatException if the saved id is not a plain decimal
            // integer, such as "12a".
            data.setGId(Integer.parseInt(userId));
            userInfoBean = new UserInfoBean();
            userInfoBean.setData(data);
        }
    }

    private void updateNetState() {
        // getActiveNetworkInfo returns null when no network is active, and that case is stored as
        // 0.
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        PrefUtils.setNetState(this, info != null && info.isConnected() ? 1 : 0);
    }
}
