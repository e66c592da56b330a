/*
 * Shows a short toast through the application context, so callers need no Activity.
 */
package com.bradarel.hqsm_android.other.utils;

import android.widget.Toast;

import com.bradarel.hqsm_android.MyApplication;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
