/*
 * Keeps three app flags in the private preferences file "app_state": whether this is the first
 * launch, whether the user is logged in, and the user id. It is reached through one lazily created
 * instance.
 */
package com.bradarel.hqsm_android.other;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradarel.hqsm_android.MyApplication;

/**
 * 保存在本地的应用状态：是否首次打开、是否登录、用户 id
 */
public class AppState {
    private static AppState appState;

    /**
     * The preferences are fetched again from the application on every call, so
     * MyApplication.getInstance() must be ready before any getter or setter runs.
     */
    private SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

    public static AppState getInstance() {
        if (appState == null) {
            appState = new AppState();
        }
        return appState;
    }

    public boolean IsFirst() {
        // This reads true until setIsFirst(false) has been stored.
        return sp().getBoolean("isFirst", true);
    }

    public void setIsFirst(boolean isFirst) {
        // apply updates the in-memory value at once and writes it to disk in the background, so a
        // read right after the call already sees the change.
        sp().edit().putBoolean("isFirst", isFirst).apply();
    }

    public boolean isLogin() {
        return sp().getBoolean("isLogin", false);
    }

    public void setLogin(boolean login) {
        sp().edit().putBoolean("isLogin", login).apply();
    }

    public String getUserId() {
        // The default is an empty string when no id has been stored.
        return sp().getString("userId", "");
    }

    public void setUserId(String userId) {
        sp().edit().putString("userId", userId).apply();
    }
}
