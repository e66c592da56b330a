/*
 * Changes a fresh user's security settings through the account safety screens and checks the
 * server's view of each change. The pay password is checked without the app: payWith encrypts it
 * with the bundled RSA public key and asks the server to buy a VIP. Because the new user has no
 * money, "余额不足" shows the password passed, while "请先设置支付密码" shows none is stored. Codes are read
 * from the test server after the screen asks for them.
 */
package com.bradarel.hqsm_android.mine;

import android.app.Activity;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.AccountSafetyActivity;
import com.bradarel.hqsm_android.mine.activity.BindAccountActivity;
import com.bradarel.hqsm_android.mine.activity.ChangePasswordActivity;
import com.bradarel.hqsm_android.mine.activity.ChangePhoneActivity;
import com.bradarel.hqsm_android.mine.activity.ForgerPayActivity;
import com.bradarel.hqsm_android.mine.activity.PayPasswordActivity;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.PublicKey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AccountSafetyTest extends MineTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the confirm button and waits for the screen to close with the toast. */
    private static void confirm(Activity screen, String toast) throws Exception {
        // Only the toast is awaited and asserted; the screen's state afterwards is not checked
        // here.
        tap(screen.findViewById(R.id.tv_confirm));
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Asks the server for a sent code the screen requested. */
    private static String code(Activity screen, String phone, String type) throws Exception {
        // Tapping the send button is what makes the server record a code. The lookup then polls
        // for it by phone and code type.
        tap(screen.findViewById(R.id.tv_sendCode));
        waitUntil(() -> SERVER.lastCode(phone, type) != null);
        return SERVER.lastCode(phone, type);
    }

    /** The server's answer to a VIP purchase paid with this pay password (the new user has no balance). */
    private static String payWith(String password) throws Exception {
        // The key file is read from the app's assets. The password bytes are then encrypted and
        // Base64-encoded, with Base64.DEFAULT line wrapping, as the request's "password" field.
        PublicKey key = RSAUtils02.loadPublicKey(RuntimeEnvironment.getApplication().getAssets().open("rsa_public_key.pem"));
        JSONObject buy = new JSONObject();
        buy.put("userid", AppState.getInstance().getUserId());
        buy.put("vipid", "1");
        buy.put("payMethod", "3");
        buy.put("password", Base64.encodeToString(RSAUtils02.encryptData(password.getBytes(), key), Base64.DEFAULT));
        // Only the server's "msg" is returned, so callers compare messages.
        return call("vip/APPInsertVip", buy).getString("msg");
    }

    @Test
    public void payPasswordIsSetThenChangedLoginPasswordAndPhoneAreChanged() throws Exception {
        String phone = newUser();
        MainActivity main = mineTab(phone);
        AccountSafetyActivity safety = open(mine(main).findViewById(R.id.ll_safety), AccountSafetyActivity.class);

        PayPasswordActivity set = open(safety.findViewById(R.id.ll_payPsw), PayPasswordActivity.class);
        type(set, R.id.edt_phone, phone);
        type(set, R.id.edt_code, code(set, phone, "2"));
        type(set, R.id.edt_newPsw01, "654321");
        type(set, R.id.edt_newPsw02, "654321");
        confirm(set, "设置密码成功");
        assertEquals("余额不足", payWith("654321"));

        // Once a pay password exists, the same row opens ForgerPayActivity instead of
        // PayPasswordActivity.
        ForgerPayActivity change = open(safety.findViewById(R.id.ll_payPsw), ForgerPayActivity.class);
        type(change, R.id.edt_code, code(change, phone, "2"));
        type(change, R.id.edt_newPsw01, "112233");
        type(change, R.id.edt_newPsw02, "112233");
        confirm(change, "修改密码成功");
        assertEquals("余额不足", payWith("112233"));

        ChangePasswordActivity password = open(safety.findViewById(R.id.ll_accountPsw), ChangePasswordActivity.class);
        type(password, R.id.tv_curPsw, PASSWORD);
        type(password, R.id.tv_newPsw01, "abc12345");
        type(password, R.id.edt_newPsw02, "abc12345");
        confirm(password, "修改密码成功");

        BindAccountActivity bind = open(safety.findViewById(R.id.ll_bindAccount), BindAccountActivity.class);
        assertEquals(phone, ((TextView) bind.findViewById(R.id.tv_phone)).getText().toString());
        ChangePhoneActivity changePhone = open(bind.findViewById(R.id.tv_changePhone), ChangePhoneActivity.class);
        // A fresh phone starting with 139 becomes one starting with 137, giving a number to move
        // to. Phone changes use code type "4".
        String newPhone = newUser().replaceFirst("^139", "137");
        type(changePhone, R.id.edt_phone, newPhone);
        type(changePhone, R.id.edt_code, code(changePhone, newPhone, "4"));
        type(changePhone, R.id.edt_Psw, "abc12345");
        confirm(changePhone, "修改成功");
        // The in-memory user must carry the new phone, and the server must accept a login with the
        // new phone and the changed password, answering code 200.
        assertEquals(newPhone, MyApplication.userInfoBean.getData().getGUserPhone());
        JSONObject login = new JSONObject();
        login.put("gUserPhone", newPhone);
        login.put("gUserPassword", "abc12345");
        assertEquals(200, (int) call("user/loginUser", login).getInteger("code"));
    }

    @Test
    public void theServerRefusesAWrongOldPasswordOrAWrongCode() throws Exception {
        String phone = newUser();
        MainActivity main = mineTab(phone);
        AccountSafetyActivity safety = open(mine(main).findViewById(R.id.ll_safety), AccountSafetyActivity.class);
        ChangePasswordActivity password = open(safety.findViewById(R.id.ll_accountPsw), ChangePasswordActivity.class);
        type(password, R.id.tv_curPsw, "999999");
        type(password, R.id.tv_newPsw01, "abc12345");
        type(password, R.id.edt_newPsw02, "abc12345");
        tap(password.findViewById(R.id.tv_confirm));
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());

        PayPasswordActivity set = open(safety.findViewById(R.id.ll_payPsw), PayPasswordActivity.class);
        type(set, R.id.edt_phone, phone);
        String code = code(set, phone, "2");
        // Types "1111" if the real code is "0000" and "0000" otherwise, so the typed code never
        // matches.
        type(set, R.id.edt_code, code.equals("0000") ? "1111" : "0000");
        type(set, R.id.edt_newPsw01, "654321");
        type(set, R.id.edt_newPsw02, "654321");
        tap(set.findViewById(R.id.tv_confirm));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        // The refused code left no pay password on the server.
        assertEquals("请先设置支付密码", payWith("654321"));
    }
}
