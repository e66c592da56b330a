/*
 * Runs the login, registration, password reset and interest screens as a user would, against the
 * test server. It checks enabled states, toasts, stored login state and server records. The
 * helpers at the end find fragment pages by class, type into fields, tap by text, idle the main
 * looper after each click and hand finished screens' results back to their hosts. Users come from
 * newUser, from bareUser, which registers through the API alone, or from freshPhone, which only
 * makes up a number. toast resets after each match, so the next check needs a new toast.
 */
package com.bradarel.hqsm_android.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.XieyiActivity;
import com.bradarel.hqsm_android.mine.activity.CompleteInfofmationActivity;
import com.bradarel.hqsm_android.mine.activity.ForgetPswActivity;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.activity.RegisterActivity;
import com.bradarel.hqsm_android.mine.activity.SelectInterestActivity;
import com.bradarel.hqsm_android.mine.bean.InterestBean;
import com.bradarel.hqsm_android.mine.fragments.PhoneLoginFragment;
import com.bradarel.hqsm_android.mine.fragments.PswLoginFragment;
import com.bradarel.hqsm_android.other.AppState;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration, passwords and interests, each from the screen the app opens it on. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    /**
     * Counter added to the time-based number in freshPhone, so two calls in the same microsecond
     * still differ.
     */
    private static int phones;

    @Test
    public void passwordLoginEnablesOnValidInputRefusesAWrongPasswordAndStoresTheUser() throws Exception {
        String phone = newUser();
        View page = page(launch(LoginActivity.class, new Intent()), PswLoginFragment.class);
        View button = page.findViewById(R.id.login_tv);
        // The button stays off for a seven-digit phone and for a five-character password. It turns
        // on with six characters and also accepts an email as the account.
        type(page, R.id.user_phone_et, "1380000");
        type(page, R.id.psw_et, PASSWORD);
        assertFalse(button.isEnabled());
        type(page, R.id.user_phone_et, phone);
        type(page, R.id.psw_et, "12345");
        assertFalse(button.isEnabled());
        type(page, R.id.psw_et, "654321");
        assertTrue(button.isEnabled());
        type(page, R.id.user_phone_et, "xueyuan@example.com"); // an email is an account too
        assertTrue(button.isEnabled());
        type(page, R.id.user_phone_et, phone);
        // A wrong password shows a toast and leaves the app logged out.
        click(button);
        toast("账号或密码错误");
        assertFalse(AppState.getInstance().isLogin());

        type(page, R.id.psw_et, PASSWORD);
        click(button);
        assertEquals(MainActivity.class, next().getClass());
        // Login is kept in the "app_state" preferences, with the server's gId as userId.
        SharedPreferences state = RuntimeEnvironment.getApplication().getSharedPreferences("app_state", 0);
        assertTrue(state.getBoolean("isLogin", false));
        assertEquals(userId(phone, PASSWORD), state.getString("userId", ""));
        assertEquals(phone, MyApplication.userInfoBean.getData().getGUserPhone());
    }

    @Test
    public void codeLoginCountsDownRefusesAWrongCodeAndLogsIn() throws Exception {
        String phone = newUser();
        View page = page(launch(LoginActivity.class, new Intent()), PhoneLoginFragment.class);
        final TextView codeButton = page.findViewById(R.id.get_test_code_tv);
        type(page, R.id.user_phone_et, phone);
        click(codeButton);
        // After the code request the button turns off and shows a countdown such as "59s".
        waitUntil(() -> !codeButton.isEnabled() && codeButton.getText().toString().matches("\\d+s"));
        // Advancing the main looper's clock by 61 seconds runs the countdown out, so the button is
        // back on with its first text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());

        String code = SERVER.lastCode(phone, "3");
        // Types a code sure to differ from the real one: "1111" if the real code is "0000", else
        // "0000".
        type(page, R.id.test_code_et, code.equals("0000") ? "1111" : "0000");
        click(page.findViewById(R.id.login_tv));
        toast("验证码错误");
        type(page, R.id.test_code_et, code);
        click(page.findViewById(R.id.login_tv));
        assertEquals(MainActivity.class, next().getClass());
        assertEquals(userId(phone, PASSWORD), AppState.getInstance().getUserId());
    }

    @Test
    public void registerUploadsTheAvatarLogsInAndOpensInterests() throws Exception {
        FragmentActivity login = launch(LoginActivity.class, new Intent());
        ViewPager pager = login.findViewById(R.id.view_pager);
        // Page 1 is the code-login page. Its register link, then "已有账号", closes the register
        // screen and turns the pager back to page 0.
        pager.setCurrentItem(1);
        click(page(login, PhoneLoginFragment.class).findViewById(R.id.tv_register));
        Activity register = next();
        click(register.findViewById(R.id.tv_login)); // "已有账号" back to the password page
        assertTrue(register.isFinishing());
        assertEquals(0, pager.getCurrentItem());

        click(page(login, PswLoginFragment.class).findViewById(R.id.tv_register));
        register = next();
        assertEquals(RegisterActivity.class, register.getClass());
        click(register.findViewById(R.id.tv_xieyi));
        assertEquals(XieyiActivity.class, next().getClass());

        // The avatar tap starts a picker. The test answers it by writing an 8×8 PNG to the cache
        // and returning it as a one-item LocalMedia list under "picture_result".
        click(register.findViewById(R.id.iv_head));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File image = new File(register.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(new LocalMedia(true, image.getPath())));
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", picked));

        String phone = freshPhone();
        type(register, R.id.et_nick, "新学员");
        type(register, R.id.et_phone, phone);
        click(register.findViewById(R.id.get_test_code_tv));
        waitUntil(() -> SERVER.lastCode(phone, "1") != null);
        type(register, R.id.test_code_et, SERVER.lastCode(phone, "1"));
        type(register, R.id.psw_et, "abc123");
        EditText password = register.findViewById(R.id.psw_et);
        // The eye icon switches the password field between plain and masked, so two taps leave it
        // masked again.
        click(register.findViewById(R.id.iv_visible));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(register.findViewById(R.id.iv_visible));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        click(register.findViewById(R.id.tv_register));

        assertEquals(SelectInterestActivity.class, next().getClass());
        assertEquals(userId(phone, "abc123"), AppState.getInstance().getUserId());
        assertTrue(AppState.getInstance().isLogin());
        // The avatar address points into the server's "files/" folder, which shows the picked
        // image was uploaded.
        assertTrue(MyApplication.userInfoBean.getData().getGUserAvatar().startsWith(SERVER.url() + "files/"));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndTheNewOneLogsIn() throws Exception {
        String phone = newUser();
        click(page(launch(LoginActivity.class, new Intent()), PswLoginFragment.class).findViewById(R.id.forget_psw_tv));
        Activity forget = next();
        assertEquals(ForgetPswActivity.class, forget.getClass());
        type(forget, R.id.et_phone, phone);
        click(forget.findViewById(R.id.get_test_code_tv));
        waitUntil(() -> SERVER.lastCode(phone, "2") != null);
        type(forget, R.id.test_code_et, SERVER.lastCode(phone, "2"));
        type(forget, R.id.psw_et, "new12345");
        // With "new1234" against "new12345" the confirm button stays off until both fields match.
        type(forget, R.id.et_pwd_again, "new1234");
        assertFalse(forget.findViewById(R.id.tv_sure).isEnabled());
        type(forget, R.id.et_pwd_again, "new12345");
        click(forget.findViewById(R.id.tv_sure));
        // The screen finishing marks the reset as done; the new password must then log in to
        // MainActivity.
        waitUntil(forget::isFinishing);
        assertEquals(MainActivity.class, login(phone, "new12345").getClass());
    }

    @Test
    public void aUserWithoutInterestsChoosesOneToFiveAndSavesThem() throws Exception {
        // bareUser has chosen no interests, so logging in lands on SelectInterestActivity.
        String phone = bareUser();
        Activity select = login(phone, PASSWORD);
        assertEquals(SelectInterestActivity.class, select.getClass());
        final GridView all = select.findViewById(R.id.gv_classification);
        waitUntil(() -> all.getAdapter().getCount() >= 6);
        // Saving with none chosen is refused, and so is saving with all six. Tapping index 5 again
        // deselects it, leaving five, which saves and reaches MainActivity.
        tap(select, "保存");
        toast("请先选择1～5个兴趣！");
        for (int i = 0; i < 6; i++) all.performItemClick(null, i, i);
        tap(select, "保存");
        toast("请先选择1～5个兴趣！");
        all.performItemClick(null, 5, 5);
        tap(select, "保存");
        assertEquals(MainActivity.class, next().getClass());
        JSONObject user = call("user/userInfo", null, "userId", userId(phone, PASSWORD)).getJSONObject("data");
        // The server keeps the interests comma-separated, five entries here.
        assertEquals(5, user.getString("gUserLike").split(",").length);
    }

    @Test
    public void theProfileChoosesOccupationsAndInterestsAndShowsThem() throws Exception {
        String phone = newUser();
        Activity main = login(phone, PASSWORD);
        tap(main, "我的");
        click(main.findViewById(R.id.fl_userPicture));
        Activity info = next();
        assertEquals(CompleteInfofmationActivity.class, info.getClass());
        final TextView likes = info.findViewById(R.id.tv_likeType);
        // The new user starts with the single interest "建模".
        waitUntil(() -> "建模".contentEquals(likes.getText()));

        click(info.findViewById(R.id.ll_jobDirection));
        Activity select = next();
        GridView all = options(select);
        all.performItemClick(null, 0, 0);
        all.performItemClick(null, 1, 1);
        tap(select, "保存");
        back(info, select);
        // Choosing options 0 and 1 gives two comma-separated occupations.
        assertEquals(2, ((TextView) info.findViewById(R.id.tv_jobDirection)).getText().toString().split(",").length);

        click(info.findViewById(R.id.ll_likeType));
        select = next();
        all = options(select);
        // gv_interest lists what is already chosen, here one item.
        assertEquals(1, ((GridView) select.findViewById(R.id.gv_interest)).getAdapter().getCount()); // the earlier choice
        // Walks to the first option that is not yet selected and taps it.
        int i = 0;
        while (((InterestBean) all.getAdapter().getItem(i)).isSelect()) i++;
        all.performItemClick(null, i, i);
        tap(select, "保存");
        back(info, select);
        // The expected text is the earlier interest, a comma and the new name, e.g. "建模,X" for an
        // option named X, both on screen and on the server.
        String chosen = "建模," + ((InterestBean) all.getAdapter().getItem(i)).getGName();
        assertEquals(chosen, likes.getText().toString());
        assertEquals(chosen, call("user/userInfo", null, "userId", userId(phone, PASSWORD)).getJSONObject("data").getString("gUserLike"));
    }

    @Test
    public void registrationAndResetRefuseBadInputWithTheServersMessage() throws Exception {
        String taken = newUser(), phone = freshPhone();
        Activity register = launch(RegisterActivity.class, new Intent());
        View button = register.findViewById(R.id.tv_register);
        type(register, R.id.et_phone, taken);
        type(register, R.id.test_code_et, "1234");
        type(register, R.id.psw_et, "abc123");
        // The register button needs a nickname and a four-character code: without the nickname, or
        // with "123", it stays off.
        assertFalse(button.isEnabled());
        type(register, R.id.et_nick, "学员");
        type(register, R.id.test_code_et, "123");
        assertFalse(button.isEnabled());
        type(register, R.id.test_code_et, "1234");
        assertTrue(button.isEnabled());
        click(button);
        // A phone that is already registered is refused with the server's message.
        toast("该手机号已注册");
        type(register, R.id.et_phone, phone);
        click(register.findViewById(R.id.get_test_code_tv));
        waitUntil(() -> SERVER.lastCode(phone, "1") != null);
        type(register, R.id.test_code_et, SERVER.lastCode(phone, "1").equals("0000") ? "1111" : "0000");
        click(button);
        toast("验证码错误");

        Activity forget = launch(ForgetPswActivity.class, new Intent());
        type(forget, R.id.et_phone, taken);
        click(forget.findViewById(R.id.get_test_code_tv));
        waitUntil(() -> SERVER.lastCode(taken, "2") != null);
        type(forget, R.id.test_code_et, SERVER.lastCode(taken, "2").equals("0000") ? "1111" : "0000");
        type(forget, R.id.psw_et, "new12345");
        type(forget, R.id.et_pwd_again, "new12345");
        click(forget.findViewById(R.id.tv_sure));
        // The reset screen stays open after a wrong code.
        toast("验证码错误");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void aCodeLoginOfANewPhoneOpensTheInterestChoice() throws Exception {
        String phone = freshPhone();
        View page = page(launch(LoginActivity.class, new Intent()), PhoneLoginFragment.class);
        type(page, R.id.user_phone_et, phone);
        click(page.findViewById(R.id.get_test_code_tv));
        waitUntil(() -> SERVER.lastCode(phone, "3") != null);
        type(page, R.id.test_code_et, SERVER.lastCode(phone, "3"));
        click(page.findViewById(R.id.login_tv));
        // An unknown phone that logs in with a code is sent to choose interests, with its phone
        // kept as the user's.
        assertEquals(SelectInterestActivity.class, next().getClass());
        assertEquals(phone, MyApplication.userInfoBean.getData().getGUserPhone());
    }

    @Test
    public void aGuestIsSentToLoginAndALoggedInStartLoadsTheUser() throws Exception {
        // A guest reaches MainActivity, but the "学习中心" and "我的" tabs each send them to
        // LoginActivity.
        tap(launch(LoginActivity.class, new Intent()), "游客登录");
        Activity guest = next();
        assertEquals(MainActivity.class, guest.getClass());
        tap(guest, "学习中心");
        assertEquals(LoginActivity.class, next().getClass());
        tap(guest, "我的");
        assertEquals(LoginActivity.class, next().getClass());

        String phone = newUser(), id = userId(phone, PASSWORD);
        login(phone, PASSWORD);
        JSONObject renamed = new JSONObject();
        renamed.put("gId", id);
        renamed.put("gUserName", "改名学员");
        // The rename is made through the server API only, so seeing "改名学员" shows the fresh
        // MainActivity reloads the user.
        call("user/updateUserInfo", renamed);
        Activity main = launch(MainActivity.class, new Intent());
        tap(main, "我的");
        waitForText(main, "改名学员");
        // The "jpush" preferences hold the user id as the alias and as the only tag.
        SharedPreferences push = main.getSharedPreferences("jpush", 0);
        assertEquals(id, push.getString("alias", null));
        assertEquals(Collections.singleton(id), push.getStringSet("tags", null));
    }

    @Test
    public void thirdPartyEntriesShowTheBindDialogAndWeiboBindsAPhoneWithACode() throws Exception {
        View page = page(launch(LoginActivity.class, new Intent()), PswLoginFragment.class);
        // The first two third-party icons just show a dialog, which is dismissed before the next
        // tap.
        for (int id : new int[]{R.id.iv_wechat, R.id.iv_qq}) {
            click(page.findViewById(id));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        click(page.findViewById(R.id.iv_sina));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fields and buttons are collected in tree order. The first field takes the phone, and the
        // first button requests a type "4" code. The second field takes that code, and the second
        // button binds.
        List<EditText> fields = views(dialog.getWindow().getDecorView(), EditText.class);
        List<Button> buttons = views(dialog.getWindow().getDecorView(), Button.class);
        String phone = freshPhone();
        fields.get(0).setText(phone);
        click(buttons.get(0));
        waitUntil(() -> SERVER.lastCode(phone, "4") != null);
        fields.get(1).setText(SERVER.lastCode(phone, "4"));
        click(buttons.get(1));
        assertFalse(dialog.isShowing());
        waitUntil(() -> SERVER.lastCode(phone, "4") == null); // the server took the code
    }

    /**
     * Returns the view of the first attached fragment of the given class, failing with the class
     * name if none is attached.
     */
    private static View page(FragmentActivity login, Class<? extends Fragment> type) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Hands the finished screen's result back to its host. */
    private static void back(Activity host, Activity child) throws Exception {
        // Waits for the child to finish, then passes its result code and data to the host's
        // onActivityResult, which Robolectric does not do by itself.
        waitUntil(child::isFinishing);
        shadowOf(host).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static GridView options(Activity select) throws Exception {
        final GridView all = select.findViewById(R.id.gv_classification);
        // More than one option means the list has loaded.
        waitUntil(() -> all.getAdapter().getCount() > 1);
        return all;
    }

    private static void type(Object screen, int id, String text) {
        // Accepts either an Activity or a View as the root to search.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        ((EditText) view).setText(text);
    }

    /** Taps the shown view with this text (or its clickable parent). */
    private static void tap(Activity activity, String text) {
        // The first shown TextView with exactly this text is used. It, or its nearest ancestor
        // with a click listener, is clicked, so labels inside a clickable layout work.
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (!view.isShown() || !text.contentEquals(view.getText())) continue;
            View target = view;
            while (!target.hasOnClickListeners()) target = (View) target.getParent();
            click(target);
            return;
        }
        fail("no " + text);
    }

    /** Taps a view, then runs what the tap posted (ButterKnife takes further taps only after that). */
    private static void click(View view) {
        // Idling right after the click runs what the tap posted. The tap's effects are then
        // visible before the next assertion, and the next click is taken.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Pre-order walk that includes the root itself.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    private static void toast(String text) throws Exception {
        // Resets after a match, so a later check for the same text needs a new toast.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static String freshPhone() {
        // E.g. nanoTime/1000 = 123456789012 with phones = 1 gives 123456789013 % 100000000 =
        // 56789013, padded to eight digits: "13756789013".
        return "137" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** A registered user with no interests yet. */
    private static String bareUser() throws Exception {
        String phone = freshPhone();
        // Registers through the API only: it asks for a type "1" code and sends it with the phone
        // and the shared password, so no interests are chosen.
        call("user/sendCode", null, "phone", phone, "type", "1");
        JSONObject user = new JSONObject();
        user.put("gUserPhone", phone);
        user.put("gUserPassword", PASSWORD);
        user.put("code", SERVER.lastCode(phone, "1"));
        call("user/regisUser", user);
        return phone;
    }

    private static String userId(String phone, String password) throws Exception {
        JSONObject login = new JSONObject();
        login.put("gUserPhone", phone);
        login.put("gUserPassword", password);
        // The id is the gId from a fresh login, the same value the app stores as userId.
        return call("user/loginUser", login).getJSONObject("data").getString("gId");
    }
}
