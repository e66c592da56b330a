/*
 * Holds shared constants: response field keys, the success code 200, a service phone string and
 * click-type codes.
 */
package com.bradarel.hqsm_android;

public class AppConstants {
    public final static int SUCCESSCODE = 200;
    public static final String CODE = "code";
    public static final String MSG = "msg";

    public static  String SERVICEPHONE = "0000-00000000";
    public static  String DATA = "data";

    public static final int CLICK_ITEM = 0; //点击事件
    public static final int CLICK_01 = 1;
    public static final int CLICK_02 = 2;
    public static final int CLICK_03 = 3;
}
