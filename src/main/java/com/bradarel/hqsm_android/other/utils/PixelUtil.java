/*
 * Converts dp to pixels with the system display density, rounding to the nearest pixel; 16 dp at
 * density 2.75 gives 44.
 */
package com.bradarel.hqsm_android.other.utils;

import android.content.res.Resources;

public class PixelUtil {

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
