/*
 * Reads and writes one private SharedPreferences file named config. Net state is an int stored
 * under NET_STATE; other values are strings stored under keys the caller chooses.
 */
package com.bradarel.hqsm_android.other.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class PrefUtils {
    private static final String NAME = "config";
    /** 网络状态：0 无网络，1 有网络（MyApplication 写入并随网络变化更新） */
    public static final String NET_STATE = "netState";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getNetState(Context context, int defValue) {
        // Returns defValue until the state has been written for the first time.
        return sp(context).getInt(NET_STATE, defValue);
    }

    public static void setNetState(Context context, int state) {
        // apply writes to disk in the background, while reads in this process see the new value at
        // once.
        sp(context).edit().putInt(NET_STATE, state).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
