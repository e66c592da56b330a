/*
 * Robolectric tests for the settings screen reached from the mine tab: the cache size and how it
 * is cleared, the about page, the service call, feedback with and without content, and logout.
 * Each test starts from the main activity on the mine tab through inherited helpers and opens
 * screens by tapping their entries. Alert dialogs are answered through the most recent
 * AlertDialog's positive button. The logout test checks that AppState, MyApplication and the
 * "jpush" preferences are all cleared, then that the mine tab sends the user to login.
 */
package com.bradarel.hqsm_android.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.AboutUsActivity;
import com.bradarel.hqsm_android.mine.activity.FeedbackActivity;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.activity.SettingActivity;
import com.bradarel.hqsm_android.mine.fragments.MineFragment;
import com.bradarel.hqsm_android.other.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTest {

    /**
     * Reads the view's text as a String; the id must name a TextView on this activity, or the cast
     * or the getText call throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the most recently shown AlertDialog, so it must come right
     * after the tap that opens the dialog, or an older dialog would be answered.
     */
    private static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void settingsClearTheCacheTakeFeedbackShowAboutUsAndCallTheService() throws Exception {
        MainActivity main = mineTab(DEMO_PHONE);
        // Puts 2048 bytes in the cache directory before the settings screen opens, so the size it
        // measures cannot be "0B".
        new java.io.FileOutputStream(new File(main.getCacheDir(), "cached.bin")).write(new byte[2048]);
        final SettingActivity settings = open(mine(main).findViewById(R.id.ll_setting), SettingActivity.class);
        // The size label is read only once the latest dialog has closed, because the test treats
        // that as the end of the measuring.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals("0B", text(settings, R.id.tv_momory));
        // Clearing the cache needs the confirmation, after which the same label must read "0B".
        tap(settings.findViewById(R.id.ll_cache));
        confirm();
        assertEquals("0B", text(settings, R.id.tv_momory));

        // The about page is opened from the same settings activity, which stays usable for the
        // taps that follow.
        AboutUsActivity about = open(settings.findViewById(R.id.ll_about), AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_content).startsWith("我们是一家专注三维设计"));

        // The permission is granted first, so the confirmed service tap is expected to start an
        // ACTION_CALL intent with the tel: URI and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(settings.findViewById(R.id.ll_service));
        confirm();
        // The shadow records the intents the settings activity started, and this takes the next
        // one from them.
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        FeedbackActivity feedback = open(settings.findViewById(R.id.ll_feedback), FeedbackActivity.class);
        // Picks an option, types content and a phone number, then submits; acceptance shows as the
        // screen finishing plus the thank-you toast.
        tap(feedback.findViewById(R.id.radio_03));
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("视频能否倍速播放");
        ((EditText) feedback.findViewById(R.id.edt_phone)).setText("13700000000");
        tap(feedback.findViewById(R.id.tv_confirm));
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的意见！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFeedbackIsRefusedOnTheScreen() throws Exception {
        MainActivity main = mineTab(DEMO_PHONE);
        SettingActivity settings = open(mine(main).findViewById(R.id.ll_setting), SettingActivity.class);
        FeedbackActivity feedback = open(settings.findViewById(R.id.ll_feedback), FeedbackActivity.class);
        // Submitting with no content must only raise the toast; the screen stays open.
        tap(feedback.findViewById(R.id.tv_confirm));
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void logoutClearsLoginUserAndPushAliasAndTheMineTabSendsToLogin() throws Exception {
        // A fresh user is used so the push alias can be matched against that user's id before
        // logout removes it.
        MainActivity main = mineTab(newUser());
        android.content.SharedPreferences push = main.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        assertEquals(AppState.getInstance().getUserId(), push.getString("alias", null));
        SettingActivity settings = open(mine(main).findViewById(R.id.ll_setting), SettingActivity.class);
        // ll_back is the logout entry here; once confirmed it starts LoginActivity and clears the
        // user, the alias and the tags.
        tap(settings.findViewById(R.id.ll_back));
        confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppState.getInstance().isLogin());
        assertNull(MyApplication.userInfoBean);
        assertNull(push.getString("alias", null));
        assertNull(push.getStringSet("tags", null));
        ((MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())).getVipInfo();
        // The second child of tabmenu holds the tab buttons and index 3 is the mine tab; after
        // getVipInfo has run with no user, tapping it must start LoginActivity from main.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabmenu)).getChildAt(1)).getChildAt(3));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
