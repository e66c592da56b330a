/*
 * Wraps Android Log at debug, error and info levels under one shared tag, printing only while
 * islog is true and replacing a null message with a fixed placeholder.
 */
package com.bradarel.hqsm_android.other.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Public and mutable, so reassigning it changes the tag of every later call.
     */
    public static String tag = "result";

    public static boolean islog = true;

    public static void d(String msg) {
        if (islog) {
            if (msg == null) {
                msg = "为空";
            }
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        if (islog) {
            if (msg == null) {
                msg = "为空";
            }
            Log.e(tag, msg);
        }
    }


    public static void i(String msg) {
        if (islog) {
            if (msg == null) {
                msg = "为空";
            }
            Log.i(tag, msg);
        }
    }
}
