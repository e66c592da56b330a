/*
 * Small input checks plus a helper that hides the soft keyboard.
 */
package com.bradarel.hqsm_android.other.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obbero.tools.StringUtils;

public class PublicUtils {

    public static boolean checkPhone(String phone) {
        return StringUtils.isMobile(phone);
    }

    public static boolean checkPwd(String pwd) {
        // Any characters count, and the length must be 6 to 18 inclusive: 6 characters pass and 19
        // fail. null fails.
        return pwd != null && pwd.length() >= 6 && pwd.length() <= 18;
    }

    public static void hideSoftInput(Activity activity) {
        // With no activity or no focused view there is nothing to hide.
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
