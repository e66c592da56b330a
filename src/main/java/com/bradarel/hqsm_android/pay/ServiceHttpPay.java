/*
 * Checks a typed top-up amount, then posts it as form data with the user's id and the payment
 * method to the balance-recharge endpoint. An empty, unparseable or non-positive amount stops with
 * a toast before any request is made. When the reply has code 200, its data object is parsed into
 * a PayBean and handed to WXPay to start the payment. Any other code shows a failure toast.
 */
package com.bradarel.hqsm_android.pay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;
import com.bradarel.hqsm_android.pay.wxpay.PayBean;
import com.bradarel.hqsm_android.pay.wxpay.WXPay;

import java.util.HashMap;

public class ServiceHttpPay {
    public static void sendPay(final Activity context, final int payWay, final String payMoney) {
        if (TextUtils.isEmpty(payMoney)) {
            Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        double money;
        try {
            money = Double.parseDouble(payMoney);
        } catch (NumberFormatException e) {
            money = 0; // no number, e.g. only a decimal point
        }
        // Text that does not parse arrives here as 0, so "abc", "0" and "-5" all get the same
        // prompt, while "0.01" passes.
        if (money <= 0) {
            Toast.makeText(context, "请输入大于0的金额", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", "" + MyApplication.userInfoBean.getData().getGId());
        // The amount goes out as the original string, not the parsed double, so "10.50" is sent
        // exactly as typed.
        params.put("payMoney", payMoney);
        params.put("payWay", "" + payWay);
        OkHttpUtils.getInstance().postFormData(Http.BALANCERECHARGE, params, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String response) {
                try {
                    JSONObject object = JSON.parseObject(response);//将json字符串转为jsonobject对象
                    // If the reply is not JSON or has no code, an exception is thrown and caught
                    // below, where it is only printed, so the user sees no toast.
                    if (object.getInteger("code") == 200) {
                        WXPay wxPay = new WXPay();
                        PayBean payBean = JSON.parseObject(object.getString(AppConstants.DATA), PayBean.class);
                        wxPay.sendPay(context, payBean);
                    } else {
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String e) {

            }
        }, context);
    }
}
