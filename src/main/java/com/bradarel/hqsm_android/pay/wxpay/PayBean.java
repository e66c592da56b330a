/*
 * Holds the prepay id that WXPay reads when it starts a payment; the id is null until it is set.
 */
package com.bradarel.hqsm_android.pay.wxpay;

/**
 * Class：微信支付下单参数<br>
 */
public class PayBean {
    private String prepayid;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
}
