/*
 * True when text passes the phone check or matches Android's email pattern; for null the result
 * rests on the phone check alone.
 */
package com.bradarel.hqsm_android.other.utils;

import android.util.Patterns;

public class TextVerifyUtils {

    public static boolean isPhoneOrEmail(String text) {
        return PublicUtils.checkPhone(text) || (text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches());
    }
}
