/*
 * Checks the mine tab against the server. The name, balance and points shown must match
 * user/userInfo, the crown must follow the user's VIP status, and each entry row must start its
 * own screen. Every entry is tapped on the same mine view, and the started screen is read back by
 * open. makeVip edits the server's user record through reflection before login, so the tab picks
 * up the VIP data on its first fetch.
 */
package com.bradarel.hqsm_android.mine;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.*;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MineTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theMineTabShowsTheUserAndOpensEachEntry() throws Exception {
        MainActivity main = mineTab(DEMO_PHONE);
        View mine = mine(main);
        JSONObject user = call("user/userInfo", null, "userId", AppState.getInstance().getUserId()).getJSONObject("data");
        List<String> texts = texts(main);
        // A balance above zero is expected as Java's double text, so 12.5 shows as "12.5", while
        // zero must show as "0" rather than "0.0". Points are cut to an int, so 30.0 is expected
        // as "30".
        assertTrue(texts.toString(), texts.contains(user.getString("gUserName"))
                && texts.contains(user.getDoubleValue("gUserMoney") > 0 ? String.valueOf(user.getDoubleValue("gUserMoney")) : "0")
                && texts.contains(String.valueOf((int) user.getDoubleValue("gUserIntegral"))));
        // the demo user is not a VIP unless another test bought one with its balance
        boolean vip = call("user/getVIP", null, "userId", AppState.getInstance().getUserId()).get("data") != null;
        // The crown must be visible when getVIP returns data, and GONE rather than INVISIBLE
        // otherwise.
        waitUntil(() -> mine.findViewById(R.id.img_crown).getVisibility() == (vip ? View.VISIBLE : View.GONE));
        open(mine.findViewById(R.id.fl_userPicture), CompleteInfofmationActivity.class);
        open(mine.findViewById(R.id.ll_safety), AccountSafetyActivity.class);
        open(mine.findViewById(R.id.img_message), MyMessageActivity.class);
        open(mine.findViewById(R.id.img_sign), SignInActivity.class);
        // The conditional yields two different Class types, so it is cast through Class<?> to let
        // open infer an Activity type. That is the unchecked cast the annotation silences.
        open(mine.findViewById(R.id.ll_myVip), (Class<Activity>) (Class<?>) (vip ? MyVIPActivity.class : MyNoneVipActivity.class));
        open(mine.findViewById(R.id.ll_wallet), MyWalletActivity.class);
        open(mine.findViewById(R.id.ll_collect), MyCollectActivity.class);
        open(mine.findViewById(R.id.ll_issue), MyIssueActivity.class);
        open(mine.findViewById(R.id.ll_myOrder), MyOrderActivity.class);
        open(mine.findViewById(R.id.ll_growUp), MyGrowUpActivity.class);
        open(mine.findViewById(R.id.ll_integral), MyIntegralActivity.class);
        open(mine.findViewById(R.id.ll_setting), SettingActivity.class);
        // This row switches fragments in place instead of starting a screen, so the study fragment
        // is looked up by its class-name tag and must be visible.
        tap(mine.findViewById(R.id.ll_study));
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(StudyCenterFragment.class.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(StudyCenterFragment.class.getName()).isVisible());
    }

    @Test
    public void shareOpensFromTheMineTabAndCancelCloses() throws Exception {
        MainActivity main = mineTab(DEMO_PHONE);
        ShareActivity share = open(mine(main).findViewById(R.id.ll_share), ShareActivity.class);
        assertTrue(texts(share).containsAll(Arrays.asList("平台分享", "微信", "QQ", "新浪微博")));
        tap(share.findViewById(R.id.tv_cancel));
        // Cancel must finish the share screen.
        assertTrue(share.isFinishing());
    }

    /** Gives the user a month of VIP on the stand-in server (only the demo user has money to buy one). */
    @SuppressWarnings("unchecked")
    private static void makeVip(String phone) throws Exception {
        // StubServer keeps its data in a private field named store, which holds a private users
        // map keyed by Integer; both fields are opened with setAccessible.
        Field storeField = StubServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(SERVER);
        Field usersField = store.getClass().getDeclaredField("users");
        usersField.setAccessible(true);
        for (JSONObject user : ((Map<Integer, JSONObject>) usersField.get(store)).values()) {
            // Every user with that phone is updated. If none matches, nothing changes and the VIP
            // checks that follow fail.
            if (!phone.equals(user.getString("gUserPhone"))) continue;
            user.put("vipName", "月度会员");
            user.put("vipBuy", System.currentTimeMillis());
            // The L makes the product long: 30 * 24 * 3600 * 1000 is 2,592,000,000, which is past
            // int's maximum of 2,147,483,647.
            user.put("vipEnd", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        }
    }

    @Test
    public void aVipUserSeesTheBadgeAndCrownAndGetsMyVip() throws Exception {
        String phone = newUser();
        // This must run before mineTab, because the tab reads the user's info as it opens.
        makeVip(phone);
        MainActivity main = mineTab(phone);
        View mine = mine(main);
        waitUntil(() -> mine.findViewById(R.id.img_crown).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.img_vip).getVisibility());
        MyVIPActivity vip = open(mine.findViewById(R.id.ll_myVip), MyVIPActivity.class);
        // The VIP screen must show the plan name that makeVip wrote.
        waitForText(vip, "月度会员");
    }
}
