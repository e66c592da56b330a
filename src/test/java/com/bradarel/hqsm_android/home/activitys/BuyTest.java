/*
 * Buys whole courses, single lessons and feature systems through the app's own buttons against the
 * test server, then checks the success page and the server's balance, ownership and order records.
 * find and waitFor search the shown view tree for an exact text. panel waits for the order
 * fragment inside its host activity. pay drives the confirm button, the payment-way dialog and the
 * password dialog in that order. Results between activities are handed back with receiveResult so
 * each host's onActivityResult runs. Balances are read through the login API before and after each
 * purchase.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.fragments.BuySystemFragment;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.mine.activity.MyNoneVipActivity;
import com.bradarel.hqsm_android.mine.activity.MyOrderActivity;
import com.bradarel.hqsm_android.mine.activity.PayPasswordActivity;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course, a lesson and a system from the app's own buttons, and the success page. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest extends AppTest {

    /** Finds the shown view whose text is the given one. */
    private static View find(View view, String text) {
        // Depth-first search that stops at the first hidden view, since nothing under a hidden
        // view is shown. It returns the first TextView (buttons and fields count) whose whole text
        // equals the given one, or null.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls until the text shows up, then searches again and returns that second result.
     */
    private static View waitFor(final View root, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(root, text) != null;
            }
        });
        return find(root, text);
    }

    /**
     * Logs in through the server API with the shared test password and returns the "data" object,
     * from which the balance and the gId are read.
     */
    private static JSONObject user(String phone) throws Exception {
        return call("user/loginUser", new JSONObject().fluentPut("gUserPhone", phone).fluentPut("gUserPassword", PASSWORD)).getJSONObject("data");
    }

    private static double balance(String phone) throws Exception {
        return user(phone).getDoubleValue("gUserMoney");
    }

    /** Opens a feature system's detail and taps its buy button; returns the order screen. */
    private static FragmentActivity openSystemOrder(Activity detail) throws Exception {
        // The order screen is whatever next() gives after the tap. It is cast to FragmentActivity
        // because panel looks for the order fragment in its support fragment manager.
        waitFor(detail.getWindow().getDecorView(), "立即购买").performClick();
        return (FragmentActivity) next();
    }

    /** Opens a course in the player and taps its "购买"; returns the player with the order panel. */
    private static FragmentActivity openOrder(int courseId) throws Exception {
        // Only waits for a shown "购买" before tapping it; the order panel itself is awaited later
        // by panel.
        FragmentActivity player = launch(PlayDirectoryActivity.class, new Intent().putExtra("courseid", courseId));
        waitFor(player.getWindow().getDecorView(), "购买").performClick();
        return player;
    }

    /** The order panel's view, once the order has loaded. */
    private static View panel(final FragmentActivity player, final String needMoney) throws Exception {
        // A one-element array carries the fragment's view out of the anonymous Callable, which can
        // only capture effectively final locals.
        final View[] panel = new View[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
                    // Either order fragment type qualifies; if both are attached, the later one in
                    // the manager's list is kept.
                    if (fragment instanceof BuySkipVipActivity || fragment instanceof BuySystemFragment) panel[0] = fragment.getView();
                }
                // The panel counts as loaded only once it shows the expected amount, e.g. "￥99",
                // so a panel still fetching its order is not returned.
                return panel[0] != null && find(panel[0], needMoney) != null;
            }
        });
        return panel[0];
    }

    private static void waitForToast(final String text) throws Exception {
        // If waitUntil gives up with an AssertionError, the assertEquals below fails again and
        // shows the expected and the latest toast text side by side. If the toast matches by then,
        // the check passes.
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return text.equals(ShadowToast.getTextOfLatestToast());
                }
            });
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Confirms the order, picks a way of payment and, for the balance, types the pay password. */
    private static void pay(View panel, String way, String password) throws Exception {
        // Order matters: confirm opens the payment-way dialog, and the chosen way then opens the
        // password dialog. A null password stops after the way is chosen, for ways that ask for
        // none.
        panel.findViewById(R.id.tv_confirm).performClick();
        find(dialog(way), way).performClick();
        if (password == null) return;
        View input = dialog("立即支付");
        ((EditText) input.findViewById(R.id.edt_psw)).setText(password);
        input.findViewById(R.id.tv_nowPay).performClick();
    }

    /** The root of the dialog shown last, once it shows the text. */
    private static View dialog(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest dialog is checked, and only while it is showing, so an earlier
                // dismissed dialog with the same text cannot end the wait.
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
            }
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void buyingAWholeCourseWithTheBalanceOpensTheSuccessPageAndOwnsTheCourse() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        // An ActivityController is used instead of launch so that the same player instance can
        // later receive the success page's intent through newIntent.
        ActivityController<PlayDirectoryActivity> course = Robolectric.buildActivity(PlayDirectoryActivity.class,
                new Intent().putExtra("courseid", 5)).setup();
        FragmentActivity player = course.get();
        waitFor(player.getWindow().getDecorView(), "购买").performClick();
        View panel = panel(player, "￥99");
        // The course name is matched with its leading full-width spaces, since find compares the
        // whole text.
        assertTrue(find(panel, "　　　　硬表面道具建模实战") != null);
        pay(panel, "余额支付", PASSWORD);
        Activity success = next();
        assertEquals(BuySuccessActivity.class, success.getClass());
        waitForText(success, "建模入门：从零开始");
        // The success page shows the paid amount and "建模入门：从零开始", and "角色动画基础" must be absent.
        assertTrue(texts(success).contains("￥99") && !texts(success).contains("角色动画基础"));
        // The 0.001 tolerance absorbs double rounding; e.g. a balance of 500.0 before must read
        // within 0.001 of 401.0 after.
        assertEquals(before - 99, balance(DEMO_PHONE), 0.001);
        // The server's own course list for userid "1" is queried directly, so ownership is checked
        // apart from the app's screens.
        assertTrue(call("courseInfo/selectMyCourse", null, "userid", "1").getString("data").contains("硬表面道具建模实战"));
        find(success.getWindow().getDecorView(), "查看订单").performClick();
        Activity orders = next();
        assertEquals(MyOrderActivity.class, orders.getClass());
        waitForText(orders, "硬表面道具建模实战");
        find(success.getWindow().getDecorView(), "返回课程").performClick();
        course.newIntent(shadowOf(success).getNextStartedActivity()); // the player is singleTask
        // The same player, after receiving the intent, must now mark the course as bought.
        waitForText(player, "已购买");
    }

    @Test
    public void buyingALockedLessonWithTheOtherPasswordOwnsThatLessonOnly() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        FragmentActivity player = launch(PlayDirectoryActivity.class, new Intent().putExtra("courseid", 8));
        // Waiting for "购买" makes sure the course has loaded before the directory tab is switched.
        waitFor(player.getWindow().getDecorView(), "购买");
        player.findViewById(R.id.rb_directory).performClick();
        final Fragment parent = player.getSupportFragmentManager().findFragmentByTag("parent");
        // The lesson list lives in a child fragment tagged "directory" under the "parent"
        // fragment. Its RecyclerView has no adapter until the catalog arrives, so scrolling before
        // that would do nothing.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment lessons = parent.getChildFragmentManager().findFragmentByTag("directory");
                return lessons != null && lessons.getView() != null && ((RecyclerView) lessons.getView()).getAdapter() != null;
            }
        });
        ((RecyclerView) parent.getChildFragmentManager().findFragmentByTag("directory").getView()).scrollToPosition(2);
        // After scrolling to position 2, the first shown "未购买" is taken. The loop below climbs to
        // the row that is a direct child of the RecyclerView, so that row's own play icon is
        // tapped.
        View row = waitFor(player.getWindow().getDecorView(), "未购买");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_play).performClick();
        // Paying with "宝物箱支付" still lowers the balance by 74, as the balance check shows.
        pay(panel(player, "￥74"), "宝物箱支付", PASSWORD);
        waitForText(next(), "￥74");
        assertEquals(before - 74, balance(DEMO_PHONE), 0.001);
        JSONArray lessons = call("courseInfo/selectCourseCatalogList", null, "courseid", "8", "userid", "1").getJSONArray("data");
        // Only the lesson at catalog index 1 turns bought, while index 2 stays unbought, so the
        // purchase covered a single lesson.
        assertEquals("已购买", lessons.getJSONObject(1).getString("is_buy"));
        assertEquals("未购买", lessons.getJSONObject(2).getString("is_buy"));
    }

    @Test
    public void buyingASystemClosesItsOrderScreenAndTheDetailReloadsAsBought() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        Activity detail = launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 14).putExtra("title", "产品广告"));
        FragmentActivity order = openSystemOrder(detail);
        pay(panel(order, "￥399"), "余额支付", PASSWORD);
        Activity success = next();
        // On "返回首页" the success page sets RESULT_OK and finishes.
        waitFor(success.getWindow().getDecorView(), "返回首页").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        assertTrue(success.isFinishing());
        // Results are passed back by hand. The success page's OK closes the order screen, and the
        // order screen's own result code then makes the detail page reload as "已购买".
        shadowOf(order).receiveResult(success.getIntent(), Activity.RESULT_OK, null);
        assertTrue(order.isFinishing());
        shadowOf(detail).receiveResult(order.getIntent(), shadowOf(order).getResultCode(), null);
        waitForText(detail, "已购买");
        assertEquals(before - 399, balance(DEMO_PHONE), 0.001);
    }

    @Test
    public void aSystemThatIsTheUsersPrivilegeCostsNothingAndOthersPayItsPrice() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        Activity detail = launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 15).putExtra("title", "室内表现"));
        waitFor(detail.getWindow().getDecorView(), "立即购买");
        // The demo user's price for system 15 is "￥0"; the fresh user below sees "￥299" for the
        // same system.
        assertEquals("￥0", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        FragmentActivity order = openSystemOrder(detail);
        pay(panel(order, "￥0"), "余额支付", PASSWORD);
        // The success page gets the amount as the string extra "money", here "0", and the balance
        // stays unchanged.
        assertEquals("0", next().getIntent().getStringExtra("money"));
        assertEquals(before, balance(DEMO_PHONE), 0.001);
        shadowOf(detail).receiveResult(order.getIntent(), Activity.RESULT_OK, null);
        waitForText(detail, "已购买");

        // A fresh user replaces the demo login. This half only checks the price on the detail page
        // and on the order panel, and pays nothing.
        login(newUser(), PASSWORD);
        detail = launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 15).putExtra("title", "室内表现"));
        waitFor(detail.getWindow().getDecorView(), "立即购买");
        assertEquals("￥299", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        panel(openSystemOrder(detail), "￥299");
    }

    @Test
    public void theBecomeVipRowsOpenTheVipScreenAndTheSystemOrderReloadsOnReturn() throws Exception {
        String phone = newUser();
        login(phone, PASSWORD);
        FragmentActivity player = openOrder(7);
        // For this fresh user, lin_buy_vip on a course's order panel leads to MyNoneVipActivity.
        panel(player, "￥269").findViewById(R.id.lin_buy_vip).performClick();
        assertEquals(MyNoneVipActivity.class, next().getClass());
        FragmentActivity order = openSystemOrder(launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 14)));
        View panel = panel(order, "￥399");
        // A "0" is shown on the system panel before anything changes.
        assertTrue(find(panel, "0") != null);
        panel.findViewById(R.id.lin_buy_vip).performClick();
        Activity vip = next();
        // The daily sign is made through the server API for this user's gId. Waiting for "5" then
        // shows that the panel fetched its data again after the VIP screen's result was handed
        // back.
        call("message/dailySign", null, "userId", user(phone).getString("gId"));
        shadowOf(order).receiveResult(vip.getIntent(), Activity.RESULT_OK, null);
        waitFor(panel, "5");
    }

    @Test
    public void theSuccessPageRecommendsCoursesAndLeadsBackAsItsTypeSays() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        ClassDetailBean open = new ClassDetailBean(); // with no extras, the course open in the player
        open.setG_COUSER_SORT_ID(202);
        PlayDetailParentFragment.detailBean = open;
        // detailBean is static, so it is cleared in finally to keep later tests from seeing this
        // course.
        try {
            waitForText(launch(BuySuccessActivity.class, new Intent()), "角色动画基础");
        } finally {
            PlayDetailParentFragment.detailBean = null;
        }
        // With type 2 and id 202 the page recommends from that course's sort, and "返回课程" starts
        // the player.
        Activity course = launch(BuySuccessActivity.class, new Intent().putExtra("money", "74").putExtra("type", 2).putExtra("id", 202));
        waitForText(course, "角色动画基础");
        find(course.getWindow().getDecorView(), "返回课程").performClick();
        assertEquals(PlayDirectoryActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
        // With type 3 the list must hold more than one item before "返回首页" is tapped, which sets
        // RESULT_OK and finishes.
        final BuySuccessActivity vip = launch(BuySuccessActivity.class, new Intent().putExtra("money", "30").putExtra("type", 3));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) vip.findViewById(R.id.list_content)).getAdapter().getItemCount() > 1;
            }
        });
        find(vip.getWindow().getDecorView(), "返回首页").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void aWrongPayPasswordAndTheBillingServicesLeaveTheCourseUnpaid() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        View panel = panel(openOrder(7), "￥269");
        // A wrong pay password must be refused with "支付密码错误".
        pay(panel, "余额支付", "000000");
        waitForToast("支付密码错误");
        pay(panel, "微信支付", null);
        waitForToast("支付失败");
        // Resetting the toasts makes the second "支付失败" check need a new toast, not the one left by
        // the previous attempt.
        ShadowToast.reset();
        pay(panel, "支付宝支付", null);
        waitForToast("支付失败");
        // Drains every started intent. Each must lack an explicit component, so none of the three
        // attempts opened an app screen such as the success page.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        assertEquals(before, balance(DEMO_PHONE), 0.001);
        // The server must show course 7 as not studied and any order for it as status 1. The loop
        // passes when no such order exists.
        assertEquals(0, call("courseInfo/selectCourseInfo", null, "courseid", "7", "userid", "1").getJSONObject("data").getIntValue("isStudy"));
        JSONArray orders = call("course/myOrderInfo", null, "userId", "1", "pageNumber", "1", "pageSize", "100", "type", "1").getJSONArray("data");
        for (int i = 0; i < orders.size(); i++) {
            if (orders.getJSONObject(i).getIntValue("gCourseId") == 7) assertEquals(1, orders.getJSONObject(i).getIntValue("gOrderStatus"));
        }
    }

    @Test
    public void aUserWithoutPayPasswordIsSentToSetOneAndIsThenRefusedForTooLittleBalance() throws Exception {
        String phone = newUser();
        login(phone, PASSWORD);
        View panel = panel(openOrder(7), "￥269");
        // With no pay password set, confirming opens PayPasswordActivity with a toast instead of
        // the payment dialog.
        panel.findViewById(R.id.tv_confirm).performClick();
        Activity set = next();
        assertEquals(PayPasswordActivity.class, set.getClass());
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.edt_phone)).setText(phone);
        set.findViewById(R.id.tv_sendCode).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This screen asks for code type "2", the same type the forgotten-password flow
                // uses.
                return SERVER.lastCode(phone, "2") != null;
            }
        });
        ((EditText) set.findViewById(R.id.edt_code)).setText(SERVER.lastCode(phone, "2"));
        ((EditText) set.findViewById(R.id.edt_newPsw01)).setText("654321");
        ((EditText) set.findViewById(R.id.edt_newPsw02)).setText("654321");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click at a time
        set.findViewById(R.id.tv_confirm).performClick();
        waitForToast("设置密码成功");
        // The same panel is reused. With the new password accepted, the server refuses for lack of
        // balance, and the new user's balance stays 0.
        pay(panel, "余额支付", "654321");
        waitForToast("余额不足");
        assertEquals(0, user(phone).getDoubleValue("gUserMoney"), 0.001);
    }
}
