/*
 * Runs one payment for the bean's prepay id and reports the outcome by posting a PayEvent on the
 * default EventBus.
 */
package com.bradarel.hqsm_android.pay.wxpay;

import android.app.Activity;

import com.bradarel.hqsm_android.pay.alipay.PayEvent;

import billing.WeChatPayStandIn;
import de.greenrobot.event.EventBus;

/**
 * Class：微信支付，把下单参数交给支付服务，结果以 PayEvent 发出<br>
 */
public class WXPay {

    public void sendPay(Activity activity, PayBean payBean) {
        boolean paid = payBean != null && WeChatPayStandIn.pay(payBean.getPrepayid());
        // Subscribers get 1 on success and -1 for a null bean or a failed pay call; the event is
        // posted in every case.
        EventBus.getDefault().post(new PayEvent(paid ? 1 : -1));
    }
}
