package com.bradarel.hqsm_android.home.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.bradarel.hqsm_android.mine.activity.MyNoneVipActivity;
import com.bradarel.hqsm_android.mine.activity.MyOrderActivity;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course, a lesson and a system from the app's own buttons, and the success page. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest extends AppTest {

    /** Finds the shown view whose text is the given one. */
    private static View find(View view, String text) {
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

    private static View waitFor(final View root, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(root, text) != null;
            }
        });
        return find(root, text);
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static JSONObject user(String phone) throws Exception {
        return call("user/loginUser", new JSONObject().fluentPut("gUserPhone", phone).fluentPut("gUserPassword", PASSWORD)).getJSONObject("data");
    }

    private static double balance(String phone) throws Exception {
        return user(phone).getDoubleValue("gUserMoney");
    }

    /** Opens a feature system's detail and taps its buy button; returns the order screen. */
    private static FragmentActivity openSystemOrder(Activity detail) throws Exception {
        waitFor(detail.getWindow().getDecorView(), "立即购买").performClick();
        return (FragmentActivity) next();
    }

    /** Opens a course in the player and taps its "购买"; returns the player with the order panel. */
    private static FragmentActivity openOrder(int courseId) throws Exception {
        FragmentActivity player = launch(PlayDirectoryActivity.class, new Intent().putExtra("courseid", courseId));
        waitFor(player.getWindow().getDecorView(), "购买").performClick();
        return player;
    }

    /** The order panel's view, once the order has loaded. */
    private static View panel(final FragmentActivity player, final String needMoney) throws Exception {
        final View[] panel = new View[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment fragment : player.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BuySkipVipActivity || fragment instanceof BuySystemFragment) panel[0] = fragment.getView();
                }
                return panel[0] != null && find(panel[0], needMoney) != null;
            }
        });
        return panel[0];
    }

    /** Confirms the order, picks a way of payment and, for the balance, types the pay password. */
    private static void pay(View panel, String way, String password) throws Exception {
        final Dialog[] before = {ShadowDialog.getLatestDialog()};
        panel.findViewById(R.id.tv_confirm).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != before[0] && dialog() != null;
            }
        });
        find(dialog(), way).performClick();
        if (password == null) return;
        ((EditText) dialog().findViewById(R.id.edt_psw)).setText(password);
        dialog().findViewById(R.id.tv_nowPay).performClick();
    }

    @Test
    public void buyingAWholeCourseWithTheBalanceOpensTheSuccessPageAndOwnsTheCourse() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        FragmentActivity player = openOrder(5);
        View panel = panel(player, "￥99");
        assertTrue(find(panel, "　　　　硬表面道具建模实战") != null);
        pay(panel, "余额支付", PASSWORD);
        Activity success = next();
        assertEquals(BuySuccessActivity.class, success.getClass());
        waitFor(success.getWindow().getDecorView(), "￥99");
        assertEquals(before - 99, balance(DEMO_PHONE), 0.001);
        JSONObject detail = call("courseInfo/selectCourseInfo", null, "courseid", "5", "userid", "1");
        assertEquals(1, detail.getJSONObject("data").getIntValue("isStudy"));
        find(success.getWindow().getDecorView(), "查看订单").performClick();
        Activity orders = next();
        assertEquals(MyOrderActivity.class, orders.getClass());
        waitForText(orders, "硬表面道具建模实战");
    }

    @Test
    public void buyingALockedLessonWithTheOtherPasswordOwnsThatLessonOnly() throws Exception {
        login(DEMO_PHONE, PASSWORD);
        double before = balance(DEMO_PHONE);
        FragmentActivity player = launch(PlayDirectoryActivity.class, new Intent().putExtra("courseid", 8));
        waitFor(player.getWindow().getDecorView(), "购买");
        player.findViewById(R.id.rb_directory).performClick();
        final Fragment parent = player.getSupportFragmentManager().findFragmentByTag("parent");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment lessons = parent.getChildFragmentManager().findFragmentByTag("directory");
                return lessons != null && lessons.getView() != null && ((RecyclerView) lessons.getView()).getAdapter() != null;
            }
        });
        ((RecyclerView) parent.getChildFragmentManager().findFragmentByTag("directory").getView()).scrollToPosition(2);
        View row = waitFor(player.getWindow().getDecorView(), "未购买");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.iv_play).performClick();
        pay(panel(player, "￥74"), "宝物箱支付", PASSWORD);
        waitForText(next(), "￥74");
        assertEquals(before - 74, balance(DEMO_PHONE), 0.001);
        JSONArray lessons = call("courseInfo/selectCourseCatalogList", null, "courseid", "8", "userid", "1").getJSONArray("data");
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
        waitFor(success.getWindow().getDecorView(), "返回首页").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
        assertTrue(success.isFinishing());
        shadowOf(order).receiveResult(success.getIntent(), Activity.RESULT_OK, null);
        assertTrue(order.isFinishing());
        shadowOf(detail).receiveResult(order.getIntent(), shadowOf(order).getResultCode(), null);
        waitForText(detail, "已购买");
        assertEquals(before - 399, balance(DEMO_PHONE), 0.001);
    }

    @Test
    public void theBecomeVipRowsOpenTheVipScreenAndTheSystemOrderReloadsOnReturn() throws Exception {
        String phone = newUser();
        login(phone, PASSWORD);
        FragmentActivity player = openOrder(7);
        panel(player, "￥269").findViewById(R.id.lin_buy_vip).performClick();
        assertEquals(MyNoneVipActivity.class, next().getClass());
        FragmentActivity order = openSystemOrder(launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 14)));
        View panel = panel(order, "￥399");
        assertTrue(find(panel, "0") != null);
        panel.findViewById(R.id.lin_buy_vip).performClick();
        Activity vip = next();
        call("message/dailySign", null, "userId", user(phone).getString("gId"));
        shadowOf(order).receiveResult(vip.getIntent(), Activity.RESULT_OK, null);
        waitFor(panel, "5");
    }
}
