/*
 * Declares an empty public class with no members.
 */
package com.bradarel.hqsm_android.pay.alipay;

public class AlipayUtil {
}
