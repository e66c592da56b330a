/*
 * Immutable carrier of one payment outcome code, posted after a pay attempt.
 */
package com.bradarel.hqsm_android.pay.alipay;

/**
 * Class：支付结果，payStatus 1 为支付成功<br>
 */
public class PayEvent {
    private int payStatus;

    public PayEvent(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
