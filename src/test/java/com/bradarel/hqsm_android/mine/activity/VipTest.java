package com.bradarel.hqsm_android.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;
import com.bradarel.hqsm_android.other.widget.InputPayPasswordDialog;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipActivity;
import com.bradarel.hqsm_android.studycenter.activity.BuyVipActivity;
import com.bradarel.hqsm_android.studycenter.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import billing.WeChatPayStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP membership: the plans screen, the membership screen, buying it with the balance, and third-party payments. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppTest {

    @Test
    public void plansScreenShowsPricesPrivilegesAndBannerAndRenewOpensTheChosenPlan() throws Exception {
        Activity main = login(newUser(), PASSWORD);
        tab(main, 3);
        tap(main, R.id.ll_myVip);
        Activity plans = next();
        assertEquals(MyNoneVipActivity.class, plans.getClass());
        waitForText(plans, "￥298/年");
        assertTrue(texts(plans).containsAll(java.util.Arrays.asList("￥30/月", "￥80/季", "赠送30积分", "会员课程免费学", "专属学习顾问")));
        waitUntil(banner(plans, 2));
        tap(plans, R.id.ll_vip3);
        assertFalse(plans.findViewById(R.id.tv_vip03).isEnabled());
        tap(plans, R.id.tv_nowRenew);
        Activity vip = next();
        assertEquals(MyVIPActivity.class, vip.getClass());
        assertEquals("年度会员", text(vip, R.id.tv_vipeType));
        assertEquals(date(System.currentTimeMillis(), 12), text(vip, R.id.tv_endTime));

        // opened from a system's purchase panel: a paid membership finishes both screens, the membership one with RESULT_OK
        plans = launch(MyNoneVipActivity.class, new Intent().putExtra("type", MyNoneVipActivity.SANDATIXI));
        waitForText(plans, "￥298/年");
        tap(plans, R.id.tv_nowRenew);
        vip = next();
        waitForText(vip, "￥30/月");
        tap(vip, R.id.ll_select_wechat);
        WeChatPayStandIn.paid = true;
        try {
            tap(vip, R.id.tv_nowRenew);
            final Activity paying = vip;
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return paying.isFinishing();
                }
            });
        } finally {
            WeChatPayStandIn.paid = false;
        }
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
        assertTrue(plans.isFinishing());
    }

    @Test
    public void membershipScreenShowsTheCurrentMembershipAndPlanEndDatesAndAWeChatOrderStaysUnpaid() throws Exception {
        String uid = userId(DEMO_PHONE);
        JSONObject bought = call("vip/APPInsertVip", null, "userid", uid, "vipid", "1", "payMethod", "3", "payMoney", "30",
                "password", rsa(PASSWORD), "body", "购买会员", "subject", "购买会员");
        assertEquals(bought.toJSONString(), 200, bought.getIntValue("code"));
        JSONObject membership = call("user/getVIP", null, "userId", uid).getJSONObject("data");
        int orders = vipOrders(uid).size();

        final Activity main = login(DEMO_PHONE, PASSWORD);
        tab(main, 3);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.img_vip).isShown();
            }
        });
        tap(main, R.id.ll_myVip);
        Activity vip = next();
        assertEquals(MyVIPActivity.class, vip.getClass());
        waitForText(vip, date(membership.getLongValue("buyTime"), 0));
        assertEquals(membership.getString("gVipName"), text(vip, R.id.tv_vipeType));
        tap(vip, R.id.ll_select_quarter);
        assertEquals(date(membership.getLongValue("validityTime"), 3), text(vip, R.id.tv_endTime));

        tap(vip, R.id.ll_select_wechat);
        tap(vip, R.id.tv_nowRenew);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return vipOrders(uid).size() == orders + 1;
            }
        });
        JSONObject order = vipOrders(uid).getJSONObject(0); // the newest first
        assertEquals("季度会员", order.getString("gGoodsName"));
        assertEquals(1, order.getIntValue("gOrderStatus"));
        assertEquals(membership, call("user/getVIP", null, "userId", uid).getJSONObject("data"));
    }

    @Test
    public void buyingAMonthWithTheBalanceExtendsTheMembershipAndTakesItsPrice() throws Exception {
        String uid = userId(DEMO_PHONE);
        Activity main = login(DEMO_PHONE, PASSWORD);
        final BuyVipActivity buy = openBuyVip();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() { // the plans and the recommended courses below them
                return texts(buy).contains("30元") && ((RecyclerView) buy.findViewById(R.id.list_content)).getAdapter().getItemCount() > 1;
            }
        });
        tap(buy, R.id.rl_vip03);
        assertEquals("￥30", text(buy, R.id.tv_need_money));
        double balance = balance(uid);
        JSONObject before = call("user/getVIP", null, "userId", uid).getJSONObject("data");
        long from = Math.max(System.currentTimeMillis(), before == null ? 0 : before.getLongValue("validityTime"));

        InputPayPasswordDialog dialog = payWithBalance(buy, PASSWORD);
        waitUntil(shown(dialog, R.id.ll_payComplete));
        assertEquals("￥30", text(dialog, R.id.tv_money));
        assertEquals(balance - 30, balance(uid), 0.001);
        long until = call("user/getVIP", null, "userId", uid).getJSONObject("data").getLongValue("validityTime");
        assertEquals(date(from, 1), date(until, 0));
        tab(main, 3);
        waitUntil(shown(main, R.id.img_vip));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndThirdPartyPaymentsLeaveTheUserNonVip() throws Exception {
        String uid = userId(DEMO_PHONE);
        login(DEMO_PHONE, PASSWORD);
        BuyVipActivity buy = openBuyVip();
        waitForText(buy, "30元");
        double balance = balance(uid);
        payWithBalance(buy, "654321");
        waitUntil(toast("支付密码错误"));
        assertEquals(balance, balance(uid), 0.001);

        String phone = newUser();
        String newId = userId(phone);
        login(phone, PASSWORD);
        buy = openBuyVip();
        waitForText(buy, "30元");
        paymentRow("微信支付", buy);
        waitUntil(toast("支付失败")); // the billing stand-in answers unpaid
        Activity vip = launch(MyVIPActivity.class, new Intent().putExtra("type", 1).putExtra("VipType", 1));
        for (int way : new int[]{R.id.ll_select_wechat, R.id.ll_select_albaba}) {
            final int orders = vipOrders(newId).size();
            tap(vip, way);
            tap(vip, R.id.tv_nowRenew);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return vipOrders(newId).size() == orders + 1;
                }
            });
        }
        assertNull(call("user/getVIP", null, "userId", newId).get("data"));
    }

    private static BuyVipActivity openBuyVip() throws Exception {
        final PaymentActivity host = launch(PaymentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BuySkipActivity()).commitNow();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return host.findViewById(R.id.ll_buyVip) != null;
            }
        });
        tap(host, R.id.ll_buyVip);
        return (BuyVipActivity) next();
    }

    private static InputPayPasswordDialog payWithBalance(BuyVipActivity buy, String password) throws Exception {
        paymentRow("余额支付", buy);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof InputPayPasswordDialog;
            }
        });
        InputPayPasswordDialog dialog = (InputPayPasswordDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_psw)).setText(password);
        dialog.findViewById(R.id.tv_nowPay).performClick();
        return dialog;
    }

    /** Confirms the order and picks a way to pay in the payment sheet. */
    private static void paymentRow(String way, BuyVipActivity buy) {
        tap(buy, R.id.tv_confirmPay);
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (way.equals(((TextView) sheet.getChildAt(i)).getText().toString())) sheet.getChildAt(i).performClick();
        }
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tab(Activity main, int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabmenu)).getChildAt(1)).getChildAt(index).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Callable<Boolean> shown(final Object screen, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
                return view.isShown();
            }
        };
    }

    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        };
    }

    private static Callable<Boolean> banner(final Activity plans, final int images) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewPager) plans.findViewById(R.id.fb_banner)).getAdapter().getCount() == images;
            }
        };
    }

    /** The day the given number of months after time, as the screens write it. */
    private static String date(long time, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static String userId(String phone) throws Exception {
        return call("user/loginUser", null, "gUserPhone", phone, "gUserPassword", PASSWORD).getJSONObject("data").getString("gId");
    }

    private static double balance(String uid) throws Exception {
        return call("user/getBalance", null, "userId", uid).getDoubleValue("data");
    }

    private static JSONArray vipOrders(String uid) throws Exception {
        return call("course/myOrderInfo", null, "userId", uid, "type", "2").getJSONArray("data");
    }

    private static String rsa(String password) throws Exception {
        return Base64.encodeToString(RSAUtils02.encryptData(password.getBytes(),
                RSAUtils02.loadPublicKey(new FileInputStream("src/main/assets/rsa_public_key.pem"))), Base64.DEFAULT);
    }
}
