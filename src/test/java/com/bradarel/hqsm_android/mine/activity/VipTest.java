/*
 * The tests log in through inherited helpers and walk the screens with tap and next. They poll the
 * UI with waitUntil and small Callable factories, then check the outcome against the server's JSON
 * endpoints through call. serverUser writes fields straight into StubServer's private user store
 * by reflection, which is how a test gets a pay password, a balance or a current membership before
 * logging in. A third-party payment succeeds only while the static WeChatPayStandIn.paid flag is
 * true, so the one test that sets it resets it in a finally block for the tests that follow.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.InputPayPasswordDialog;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipActivity;
import com.bradarel.hqsm_android.studycenter.activity.BuyVipActivity;
import com.bradarel.hqsm_android.studycenter.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.Callable;

import billing.WeChatPayStandIn;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP membership: the plans screen, the membership screen, buying it with the balance, and third-party payments. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends AppTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void plansScreenShowsPricesPrivilegesAndBannerAndRenewOpensTheChosenPlan() throws Exception {
        // A new user has no membership, so the VIP entry must open MyNoneVipActivity, the plans
        // screen.
        Activity main = login(newUser(), PASSWORD);
        tab(main, 3);
        tap(main, R.id.ll_myVip);
        Activity plans = next();
        assertEquals(MyNoneVipActivity.class, plans.getClass());
        // The yearly price appearing is taken as the sign that the plans have loaded.
        waitForText(plans, "￥298/年");
        assertTrue(texts(plans).containsAll(java.util.Arrays.asList("￥30/月", "￥80/季", "赠送30积分", "会员课程免费学", "专属学习顾问")));
        // The banner is ready once its ViewPager adapter holds 2 pages.
        waitUntil(banner(plans, 2));
        // Choosing the yearly plan disables its tv_vip03 view, which marks it as the chosen one.
        tap(plans, R.id.ll_vip3);
        assertFalse(plans.findViewById(R.id.tv_vip03).isEnabled());
        // With no current membership, the yearly plan's end date is today plus 12 months.
        tap(plans, R.id.tv_nowRenew);
        Activity vip = next();
        assertEquals(MyVIPActivity.class, vip.getClass());
        assertEquals("年度会员", text(vip, R.id.tv_vipeType));
        assertEquals(date(System.currentTimeMillis(), 12), text(vip, R.id.tv_endTime));

        // opened from a system's purchase panel: a paid membership finishes both screens, the membership one with RESULT_OK
        plans = launch(MyNoneVipActivity.class, new Intent().putExtra("type", MyNoneVipActivity.SANDATIXI));
        // This screen is launched directly with the SANDATIXI type extra, and not from the mine
        // tab.
        waitForText(plans, "￥298/年");
        tap(plans, R.id.tv_nowRenew);
        vip = next();
        waitForText(vip, "￥30/月");
        tap(vip, R.id.ll_select_wechat);
        // The flag is set only around the tap that pays, and it is always reset so later tests see
        // unpaid orders.
        WeChatPayStandIn.paid = true;
        try {
            tap(vip, R.id.tv_nowRenew);
            // A final copy is needed because vip is reassigned, and the anonymous Callable can
            // only capture a final variable.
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
        // The membership screen reports RESULT_OK to its caller, and the plans screen that opened
        // it must be finishing too.
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
        assertTrue(plans.isFinishing());
    }

    @Test
    public void membershipScreenShowsTheCurrentMembershipAndPlanEndDatesAndAWeChatOrderStaysUnpaid() throws Exception {
        String phone = newUser();
        // The membership was bought 10 days ago and runs for another 20 days.
        long bought = System.currentTimeMillis() - 10 * DAY, until = System.currentTimeMillis() + 20 * DAY;
        // The field names and values are written onto the server's user record, so the app sees a
        // quarterly membership with these two times.
        final String uid = serverUser(phone, "vipName", "季度会员", "vipBuy", bought, "vipEnd", until);
        final Activity main = login(phone, PASSWORD);
        tab(main, 3);
        // The VIP badge on the mine tab shows that the app has read the membership, and only then
        // is the entry tapped.
        waitUntil(shown(main, R.id.img_vip));
        tap(main, R.id.ll_myVip);
        Activity vip = next();
        assertEquals(MyVIPActivity.class, vip.getClass());
        // The start date is the buy time formatted with 0 months added, and it appearing means the
        // membership has loaded.
        waitForText(vip, date(bought, 0));
        assertEquals("季度会员", text(vip, R.id.tv_vipeType));
        // A yearly renewal is added to the current end and not to today: the expected end date is
        // until plus 12 months.
        tap(vip, R.id.ll_select_year);
        assertEquals(date(until, 12), text(vip, R.id.tv_endTime));

        tap(vip, R.id.ll_select_wechat);
        tap(vip, R.id.tv_nowRenew);
        // Placing a WeChat order must create exactly one VIP order for this user on the server.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return vipOrders(uid).size() == 1;
            }
        });
        JSONObject order = vipOrders(uid).getJSONObject(0);
        assertEquals("年度会员", order.getString("gGoodsName"));
        assertEquals(1, order.getIntValue("gOrderStatus")); // unpaid
        // Because the order stays unpaid, the membership's validityTime is still exactly the until
        // written above.
        assertEquals(until, call("user/getVIP", null, "userId", uid).getJSONObject("data").getLongValue("validityTime"));
    }

    @Test
    public void buyingAMonthWithTheBalanceStartsTheMembershipAndTakesItsPrice() throws Exception {
        String phone = newUser();
        // The user gets the test password as the pay password and a balance of 1000.
        String uid = serverUser(phone, "payPwd", PASSWORD, "gUserMoney", 1000.0);
        Activity main = login(phone, PASSWORD);
        final BuyVipActivity buy = openBuyVip();
        // The plans show their monthly price, and the course list below them holds more than one
        // item.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() { // the plans and the recommended courses below them
                return texts(buy).contains("30元") && ((RecyclerView) buy.findViewById(R.id.list_content)).getAdapter().getItemCount() > 1;
            }
        });
        // Selecting this plan sets the amount due to ￥30.
        tap(buy, R.id.rl_vip03);
        assertEquals("￥30", text(buy, R.id.tv_need_money));
        InputPayPasswordDialog dialog = payWithBalance(buy, PASSWORD);
        waitUntil(shown(dialog, R.id.ll_payComplete));
        assertEquals("￥30", text(dialog, R.id.tv_money));
        // The balance is 1000 − 30 = 970, checked within 0.001.
        assertEquals(970, call("user/getBalance", null, "userId", uid).getDoubleValue("data"), 0.001);
        long until = call("user/getVIP", null, "userId", uid).getJSONObject("data").getLongValue("validityTime");
        // A one-month membership bought now ends on the day one month from today: date(now, 1)
        // must equal date(until, 0).
        assertEquals(date(System.currentTimeMillis(), 1), date(until, 0));
        tab(main, 3);
        waitUntil(shown(main, R.id.img_vip));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndThirdPartyPaymentsLeaveTheUserNonVip() throws Exception {
        String phone = newUser();
        final String uid = serverUser(phone, "payPwd", PASSWORD, "gUserMoney", 1000.0);
        login(phone, PASSWORD);
        BuyVipActivity buy = openBuyVip();
        waitForText(buy, "30元");
        // A pay password the test expects to be refused: the toast appears and the balance stays
        // at 1000.
        payWithBalance(buy, "654321");
        waitUntil(toast("支付密码错误"));
        assertEquals(1000, call("user/getBalance", null, "userId", uid).getDoubleValue("data"), 0.001);

        paymentRow("微信支付", buy);
        // The WeChat path fails because WeChatPayStandIn.paid is false here.
        waitUntil(toast("支付失败")); // the billing stand-in answers unpaid
        // The membership screen is launched directly with type 1 and VipType 1 extras, and not
        // through the plans screen.
        Activity vip = launch(MyVIPActivity.class, new Intent().putExtra("type", 1).putExtra("VipType", 1));
        for (int way : new int[]{R.id.ll_select_wechat, R.id.ll_select_albaba}) {
            // The order count is taken before each tap, so each payment way must add exactly one
            // order of its own.
            final int orders = vipOrders(uid).size();
            tap(vip, way);
            tap(vip, R.id.tv_nowRenew);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return vipOrders(uid).size() == orders + 1;
                }
            });
        }
        // Unpaid orders leave the user with no VIP data on the server.
        assertNull(call("user/getVIP", null, "userId", uid).get("data"));
    }

    /**
     * Hosts BuySkipActivity in PaymentActivity's content and uses commitNow, so it is attached
     * before the wait begins. It then waits for the ll_buyVip entry to exist, taps it, and returns
     * the activity that next() gives, cast to BuyVipActivity.
     */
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

    /**
     * Picks the balance row in the payment sheet and waits until the latest dialog is the
     * pay-password dialog. It then types the password, presses pay, and returns the dialog so
     * callers can wait on its completion view.
     */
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
        // The sheet opens from tv_confirmPay, so each call confirms the order anew before picking
        // a payment way.
        tap(buy, R.id.tv_confirmPay);
        // The rows are the children of the first child of the latest dialog's content view, and
        // each of them must be a TextView for the cast below.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Every row whose text equals way is clicked, and an unmatched way clicks nothing.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (way.equals(((TextView) sheet.getChildAt(i)).getText().toString())) sheet.getChildAt(i).performClick();
        }
    }

    /** Taps a view; ButterKnife takes the next tap only after the main looper has run. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * tabmenu's second child holds the tab buttons and index picks one (3 is the mine tab). The
     * looper is not idled here, so callers wait for the result.
     */
    static void tab(Activity main, int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabmenu)).getChildAt(1)).getChildAt(index).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Serves both dialogs and activities by looking the id up on whichever screen is given.
     * isShown is true only when the view and all of its parents are visible in an attached window.
     */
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
                // String.valueOf turns a missing toast into "null", so the check returns false
                // instead of throwing.
                return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        };
    }

    /**
     * Checks that the banner ViewPager's adapter holds exactly the given number of pages.
     */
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
        // Calendar clamps at month ends, so a 31st plus one month lands on the last day of a
        // shorter month, the same way Calendar would handle it anywhere else.
        calendar.add(Calendar.MONTH, months);
        // The pattern uses the default time zone, so expected and shown dates agree only when the
        // screens format the same way.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** Sets fields of the user on the stand-in server (a pay password, a balance, a membership); returns the user id. */
    @SuppressWarnings("unchecked")
    private static String serverUser(String phone, Object... fields) throws Exception {
        // The private store field of StubServer holds a users map from Integer ids to JSONObject
        // records, and both are read by reflection.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Field users = store.get(SERVER).getClass().getDeclaredField("users");
        users.setAccessible(true);
        // The first user whose gUserPhone matches is changed in place, so the server sees the new
        // fields at once.
        for (JSONObject user : ((Map<Integer, JSONObject>) users.get(store.get(SERVER))).values()) {
            if (!phone.equals(user.getString("gUserPhone"))) continue;
            // The fields come in name/value pairs, such as ("payPwd", PASSWORD, "gUserMoney",
            // 1000.0), and an odd count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < fields.length; i += 2) user.put((String) fields[i], fields[i + 1]);
            return user.getString("gId");
        }
        // No user with that phone means the setup failed, and the phone is put in the error
        // message.
        throw new AssertionError(phone);
    }

    private static JSONArray vipOrders(String uid) throws Exception {
        // Type "2" asks the order endpoint for VIP orders only.
        return call("course/myOrderInfo", null, "userId", uid, "type", "2").getJSONArray("data");
    }
}
