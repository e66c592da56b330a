/*
 * Each test logs in and reaches its screen from the mine tab through fromMine. fromMine also keeps
 * the mine fragment's view in a field, so a test can open a second entry from it. tap clicks,
 * idles the main looper and returns the activity next() gives, while click only clicks and idles.
 * Outcomes are read back from the server with call, mostly for user "1", which DEMO_PHONE logs in
 * as. Because the tests share that account, they compare values before and after an action instead
 * of fixed amounts.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.fragments.MineFragment;
import com.bradarel.hqsm_android.other.widget.InputPayPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, recharge, points, withdrawal and records screens, each reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {
    private static final String CARD = "6222020000000000125";

    @Test
    public void walletShowsTheServerBalanceAndOpensItsEntries() throws Exception {
        Activity wallet = fromMine(DEMO_PHONE, R.id.ll_wallet);
        // The balance is written as "￥" plus Java's text of the double, so a balance of 1000 shows
        // as "￥1000.0".
        waitForText(wallet, "￥" + user("1").getDoubleValue("gUserMoney"));
        // Each entry must open its own activity type, while the wallet stays open for the next
        // tap.
        assertEquals(RechargeActivity.class, tap(wallet, R.id.tv_recharge).getClass());
        assertEquals(WithdrawDepositActivity.class, tap(wallet, R.id.tv_withdraw).getClass());
        assertEquals(LooseChangeDetailsActivity.class, tap(wallet, R.id.tv_details).getClass());
    }

    @Test
    public void pointsAreBoughtWithTheBalanceAndThePayPassword() throws Exception {
        JSONObject before = user("1");
        Activity recharge = pointsMode(DEMO_PHONE);
        // tv_01 is the 10-yuan option, so the expected outcome is 10 less balance and 100 more
        // points.
        Dialog dialog = payDialog(recharge, R.id.tv_01, "123456");
        waitUntil(shown(dialog, R.id.ll_payComplete));
        // Removing ".00" lets both "￥10" and "￥10.00" pass.
        assertEquals("￥10", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString().replace(".00", ""));
        JSONObject after = user("1");
        assertEquals(before.getDoubleValue("gUserMoney") - 10, after.getDoubleValue("gUserMoney"), 0.001);
        assertEquals(before.getIntValue("gUserIntegral") + 100, after.getIntValue("gUserIntegral"));
    }

    @Test
    public void payPasswordRules() throws Exception {
        double balance = user("1").getDoubleValue("gUserMoney");
        // A password other than the test password is refused: the toast appears, the dialog stays
        // on its input view, and the balance does not change.
        Dialog dialog = payDialog(pointsMode(DEMO_PHONE), R.id.tv_01, "654321");
        waitUntil(toast("支付密码错误"));
        assertTrue(dialog.findViewById(R.id.ll_inputPassword).isShown());
        assertEquals(balance, user("1").getDoubleValue("gUserMoney"), 0.001);

        // A new user has no pay password yet, so the exchange button opens PayPasswordActivity
        // with a toast instead of the password dialog.
        Activity recharge = pointsMode(newUser()); // no pay password yet: sent to set one
        click(recharge.findViewById(R.id.tv_01));
        assertEquals(PayPasswordActivity.class, tap(recharge, R.id.tv_Addintegral).getClass());
        assertEquals("您还没有设置支付密码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsConvertToMoneyAtTheServerRate() throws Exception {
        Activity recharge = pointsMode(DEMO_PHONE);
        int rate = call("integerSet/getIntegral", null).getIntValue("data");
        // A 10-yuan option is labelled with 10 × rate points.
        assertEquals("10元=" + 10 * rate + "积分", ((TextView) recharge.findViewById(R.id.tv_01)).getText().toString());
        ((EditText) recharge.findViewById(R.id.edt_integral)).setText("123");
        final EditText money = (EditText) recharge.findViewById(R.id.edt_money);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return money.getText().length() > 0;
            }
        });
        // The money field shows the typed points divided by the rate, to 2 decimals in the default
        // locale; with a rate of 10, 123 points give "12.30".
        assertEquals(String.format("%.2f", 123.0 / rate), money.getText().toString());
    }

    @Test
    public void weChatRechargeLeavesTheOrderUnpaidAndTheBalanceUnchanged() throws Exception {
        Activity recharge = tap(fromMine(newUser(), R.id.ll_wallet), R.id.tv_recharge);
        // The id comes from the user the app stored after login, so the server orders can be
        // looked up for this new user.
        final String id = "" + MyApplication.userInfoBean.getData().getGId();
        click(recharge.findViewById(R.id.tv_04));
        // tv_04 fills in an amount of 100.
        assertEquals("100", ((EditText) recharge.findViewById(R.id.edt_money)).getText().toString());
        click(recharge.findViewById(R.id.ll_wechat));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return rechargeOrders(id).size() > 0;
            }
        });
        JSONObject order = rechargeOrders(id).getJSONObject(0);
        // Status 1 with a paid amount of 100 is an unpaid order, so the new user's balance stays
        // 0, the screen stays open and no success toast appears.
        assertEquals(1, order.getIntValue("gOrderStatus"));
        assertEquals(100, order.getDoubleValue("gOrderPayMoney"), 0.001);
        assertEquals(0, user(id).getDoubleValue("gUserMoney"), 0.001);
        assertTrue(!recharge.isFinishing() && !"支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withdrawalIsStoredAndShown() throws Exception {
        double balance = user("1").getDoubleValue("gUserMoney");
        Activity withdraw = withdrawScreen();
        // The available amount is shown with the balance's double text, for example 1000.0.
        assertTrue(texts(withdraw).contains("可提现余额：" + balance + "元"));
        fill(withdraw, "张三", CARD, "1");
        // The withdrawal needs the confirmation dialog, after which a details screen opens with
        // the amount, the bank and the card's last four digits.
        click(withdraw.findViewById(R.id.tv_withdraw));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity details = next();
        assertEquals(WithdrawDetailsActivity.class, details.getClass());
        assertTrue(texts(details).containsAll(Arrays.asList("1元", "工商银行", "尾号 0125")));
        assertEquals(balance - 1, user("1").getDoubleValue("gUserMoney"), 0.001);
        // Entry 0 is taken as the newest balance record, which must be this withdrawal, and its
        // detail status must be 1.
        JSONObject record = call("user/getBalanceRecord", null, "userId", "1").getJSONArray("data").getJSONObject(0);
        assertEquals("提现", record.getString("gTitle"));
        assertEquals(1, call("withDraw/getWithDrawDetail", null, "id", record.getString("wId")).getJSONObject("data").getIntValue("gStatus"));
    }

    @Test
    public void withdrawalRefusesABadCardOrMoreThanTheBalance() throws Exception {
        double balance = user("1").getDoubleValue("gUserMoney");
        Activity withdraw = withdrawScreen();
        fill(withdraw, "张三", "6222020000000000126", "1");
        click(withdraw.findViewById(R.id.tv_withdraw));
        assertEquals("请输入正确的银行账号", ShadowToast.getTextOfLatestToast());
        // A bad card must not open a confirmation; at most a progress dialog may be showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        fill(withdraw, "张三", CARD, "" + (balance + 1));
        // The over-balance check runs later on a timer, so the test polls for its toast; the
        // amount field is then reset to the balance.
        waitUntil(toast("输入的金额大于余额"));
        assertEquals("" + balance, ((EditText) withdraw.findViewById(R.id.edt_number)).getText().toString());
    }

    @Test
    public void balanceRecordsShowTotalsAndOpenAWithdrawalsSchedule() throws Exception {
        // A withdrawal of 2 is inserted straight on the server, so the records list has one to
        // open.
        JSONObject w = new JSONObject();
        w.put("gAccountName", "张三");
        w.put("gBankName", "建设银行");
        w.put("gAccountBank", CARD);
        w.put("gMoney", "2");
        w.put("gUserid", "1");
        call("withDraw/insertWithDraw", w);
        JSONObject records = call("user/getBalanceRecord", null, "userId", "1");
        Activity list = tap(fromMine(DEMO_PHONE, R.id.ll_wallet), R.id.tv_details);
        // The totals line is built from the server's rollOut and rollIn doubles in the same text
        // form.
        waitForText(list, "支出：-" + records.getDoubleValue("rollOut") + "元    收入：+" + records.getDoubleValue("rollIn") + "元");
        RecyclerView rows = rows(list);
        assertEquals(records.getJSONArray("data").size(), rows.getAdapter().getItemCount());
        // The first row opens the schedule, which shows the amount of 2 as "2.0" along with the
        // bank and the card's last four digits.
        rows.getChildAt(0).performClick();
        Activity schedule = next();
        waitForText(schedule, "提现中");
        assertTrue(texts(schedule).containsAll(Arrays.asList("￥2.0元", "建设银行(0125)")));
    }

    @Test
    public void pointsAndGrowthShowTheUsersTotalsAndRecords() throws Exception {
        JSONObject user = user("1");
        Activity points = fromMine(DEMO_PHONE, R.id.ll_integral);
        waitForText(points, "" + user.getIntValue("gUserIntegral"));
        Activity details = tap(points, R.id.tv_details);
        assertTrue(rows(details).getAdapter().getItemCount() > 0);
        // Records of type "2" are points and type "3" growth, and each screen must show the
        // server's newest title.
        assertTrue(texts(details).contains(newestRecord("2"))); // earlier tests may have added records

        // The growth entry is opened from the mine view that fromMine kept, without logging in
        // again.
        Activity grow = tap(mine, R.id.ll_growUp);
        waitForText(grow, "" + user.getIntValue("gUserGrow"));
        assertTrue(rows(grow).getAdapter().getItemCount() > 0);
        assertTrue(texts(grow).contains(newestRecord("3")));
    }

    @Test
    public void typedPointsAreBoughtWhereTheLocaleWritesADecimalComma() throws Exception {
        Locale locale = Locale.getDefault();
        // Germany's locale writes 1,50 for 1.50, but the money field must still use a decimal
        // point; the default locale is restored in finally.
        Locale.setDefault(Locale.GERMANY);
        try {
            double balance = user("1").getDoubleValue("gUserMoney");
            Activity recharge = pointsMode(DEMO_PHONE);
            int rate = call("integerSet/getIntegral", null).getIntValue("data");
            ((EditText) recharge.findViewById(R.id.edt_integral)).setText("15");
            final EditText money = (EditText) recharge.findViewById(R.id.edt_money);
            waitUntil(() -> money.length() > 0);
            assertEquals(String.format(Locale.US, "%.2f", 15.0 / rate), money.getText().toString());
            // Passing the points field as the card means no fixed option is chosen, so the typed
            // 15 points are bought for 15 / rate.
            Dialog dialog = payDialog(recharge, R.id.edt_integral, "123456"); // no card: the typed points
            waitUntil(shown(dialog, R.id.ll_payComplete));
            assertEquals(balance - 15.0 / rate, user("1").getDoubleValue("gUserMoney"), 0.001);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aLoneDecimalPointAsksForTheAmount() throws Exception {
        Activity withdraw = withdrawScreen();
        fill(withdraw, "张三", CARD, ".");
        // The activity's private handler is reached by reflection, and message 0 runs the amount
        // check now instead of two seconds after typing.
        Field handler = WithdrawDepositActivity.class.getDeclaredField("handler");
        handler.setAccessible(true);
        ((Handler) handler.get(withdraw)).sendEmptyMessage(0); // the amount check the timer sends 2 s after typing
        // Idling lets the handler process the message before the withdraw tap.
        shadowOf(Looper.getMainLooper()).idle();
        click(withdraw.findViewById(R.id.tv_withdraw));
        // A lone "." counts as no amount on the withdraw screen.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        Activity recharge = tap(fromMine(DEMO_PHONE, R.id.ll_wallet), R.id.tv_recharge);
        ((EditText) recharge.findViewById(R.id.edt_money)).setText(".");
        click(recharge.findViewById(R.id.ll_wechat));
        // The recharge screen refuses the same "." as an amount that is not above 0.
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Root view of the mine fragment from the last fromMine call; it is null until then and is
     * replaced by each login.
     */
    private View mine;

    /** The withdraw screen, opened from the wallet once it shows the balance (before that it only says so). */
    private Activity withdrawScreen() throws Exception {
        Activity wallet = fromMine(DEMO_PHONE, R.id.ll_wallet);
        waitForText(wallet, "￥" + user("1").getDoubleValue("gUserMoney"));
        return tap(wallet, R.id.tv_withdraw);
    }

    /** Logs in, switches the main screen to the mine tab as a tap does, taps the entry; returns the screen it opens. */
    private Activity fromMine(String phone, int entry) throws Exception {
        FragmentActivity main = (FragmentActivity) login(phone, PASSWORD);
        ((View) find(main.getWindow().getDecorView(), "我的").getParent()).performClick();
        // Among the attached fragments the MineFragment's view is kept; if there are several, the
        // last one found wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) mine = fragment.getView();
        }
        return tap(mine, entry);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, checking a view
     * before its children, or null if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Activity tap(Activity activity, int id) throws Exception {
        return tap(activity.getWindow().getDecorView(), id);
    }

    /**
     * Clicks the view, idles the looper, and returns whatever the inherited next() gives after the
     * click.
     */
    private static Activity tap(View screen, int id) throws Exception {
        click(screen.findViewById(id));
        return next();
    }

    /** Taps the view and lets the main looper run, as a person's next tap comes later. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recharge screen switched to buying points, with the rate from the server shown. */
    private Activity pointsMode(String phone) throws Exception {
        Activity recharge = tap(fromMine(phone, R.id.ll_wallet), R.id.tv_recharge);
        click(recharge.findViewById(R.id.tv_recharge_integral));
        // The exchange button's label appearing is taken as the sign that the points mode has
        // loaded.
        waitForText(recharge, "立即兑换");
        return recharge;
    }

    /**
     * Clicks the chosen amount, then the exchange button, and waits until the pay-password dialog
     * is both the latest and showing. It then types the password and presses pay with the looper
     * idled.
     */
    private static Dialog payDialog(Activity recharge, int card, String password) throws Exception {
        click(recharge.findViewById(card));
        click(recharge.findViewById(R.id.tv_Addintegral));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof InputPayPasswordDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_psw)).setText(password);
        click(dialog.findViewById(R.id.tv_nowPay));
        return dialog;
    }

    /**
     * The bank name is always the same fixed text, so only the name, card and amount vary between
     * calls.
     */
    private static void fill(Activity withdraw, String name, String card, String amount) {
        ((EditText) withdraw.findViewById(R.id.edt_name)).setText(name);
        ((EditText) withdraw.findViewById(R.id.edt_bank)).setText("工商银行");
        ((EditText) withdraw.findViewById(R.id.edt_account)).setText(card);
        ((EditText) withdraw.findViewById(R.id.edt_number)).setText(amount);
    }

    /**
     * The wait is on laid-out child views, not adapter items, so at least one row exists on screen
     * before callers click row 0.
     */
    private static RecyclerView rows(Activity activity) throws Exception {
        final RecyclerView rows = (RecyclerView) activity.findViewById(R.id.list_content);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() > 0;
            }
        });
        return rows;
    }

    private static String newestRecord(String type) throws Exception {
        // Entry 0 of the list is taken as the newest record, so an empty list throws.
        return call("integerSet/getIntegralList", null, "userId", "1", "type", type).getJSONArray("data").getJSONObject(0).getString("gTitle");
    }

    private static JSONArray rechargeOrders(String id) throws Exception {
        // Type "3" picks recharge orders, and only the first page of 10 is read.
        return call("course/myOrderInfo", null, "userId", id, "pageSize", "10", "pageNumber", "1", "type", "3").getJSONArray("data");
    }

    private static JSONObject user(String id) throws Exception {
        return call("user/userInfo", null, "userId", id).getJSONObject("data");
    }

    private static Callable<Boolean> shown(final Dialog dialog, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog.findViewById(id).isShown();
            }
        };
    }

    /**
     * Unlike the VIP version, there is no String.valueOf here; a missing toast simply gives false.
     */
    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
