/*
 * Fills in each row of the profile screen reached from the user picture, saves, and then checks
 * every field on the server and the new name on the mine tab. A second test feeds in a picture
 * path that cannot be read. Rows edited in place go through choose, which picks an alert dialog
 * item, or pickDate, which reaches a date popup by reflection. Rows that open their own screen go
 * through edit, which hands that screen's result back by hand. clickText taps a view found by its
 * shown text.
 */
package com.bradarel.hqsm_android.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.CompleteInfofmationActivity;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MineTest {

    /** Opens the row's screen, lets it act, and hands its result back to the profile. */
    private static Activity edit(Activity profile, int row, Action action) throws Exception {
        tap(profile.findViewById(row));
        Activity screen = next();
        // The action must fill the screen and save, and saving must finish the screen; otherwise
        // the wait below never succeeds.
        action.run(screen);
        ShadowActivity shadow = shadowOf(screen);
        waitUntil(screen::isFinishing);
        // Robolectric does not deliver the result by itself. Passing the intent that started the
        // screen lets it match the request code the profile used, along with the result the screen
        // set before finishing.
        shadowOf(profile).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        return screen;
    }

    /**
     * Works like Runnable, but lets the lambdas throw checked exceptions such as those from
     * waitUntil.
     */
    private interface Action {
        void run(Activity screen) throws Exception;
    }

    /**
     * The month is zero-based, as in DatePicker, so (1999, 0, 2) is saved as 1999-01-02.
     */
    private static void pickDate(Activity profile, int row, int year, int month, int day) throws Exception {
        tap(profile.findViewById(row));
        // The date popup is a private field of the profile screen. Its content is expected to hold
        // the DatePicker first and the confirming view second.
        Field field = CompleteInfofmationActivity.class.getDeclaredField("myDatePopupWindow");
        field.setAccessible(true);
        PopupWindow popup = (PopupWindow) field.get(profile);
        LinearLayout content = (LinearLayout) popup.getContentView();
        ((DatePicker) content.getChildAt(0)).updateDate(year, month, day);
        // Confirming passes the picked date back to the row.
        tap(content.getChildAt(1));
    }

    private static void choose(Activity profile, int row, int item) {
        tap(profile.findViewById(row));
        // Item positions are zero-based, so item 1 is the dialog's second choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void eachRowEditsThroughItsScreenAndSaveSendsThemAll() throws Exception {
        MainActivity main = mineTab(newUser());
        final Activity profile = open(mine(main).findViewById(R.id.fl_userPicture), CompleteInfofmationActivity.class);
        // Waits for the stored name to load first, so that loading cannot overwrite the new name
        // typed next.
        waitUntil(() -> ((EditText) profile.findViewById(R.id.edt_userName)).length() > 0);
        ((EditText) profile.findViewById(R.id.edt_userName)).setText("新名字");
        choose(profile, R.id.ll_sex, 1);
        choose(profile, R.id.ll_jobStatus, 1);
        choose(profile, R.id.ll_xueli, 2);
        pickDate(profile, R.id.ll_birthday, 1999, 0, 2);
        pickDate(profile, R.id.ll_graduateTime, 2021, 5, 30);
        tap(profile.findViewById(R.id.ll_address));
        // Accepting the address dialog without changing it keeps its preset choice, which is what
        // the address checks below expect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        edit(profile, R.id.ll_resume, screen -> {
            ((EditText) screen.findViewById(R.id.edt_content)).setText("三年建模经验");
            tap(screen.findViewById(R.id.tv_save));
        });
        edit(profile, R.id.ll_school, screen -> {
            // The school row reuses the text-editing screen and is told apart by its title.
            assertEquals("所在院校", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            ((EditText) screen.findViewById(R.id.edt_content)).setText("美术学院");
            tap(screen.findViewById(R.id.tv_save));
        });
        edit(profile, R.id.ll_jobDirection, screen -> {
            GridViewForScrollView grid = screen.findViewById(R.id.gv_classification);
            waitUntil(() -> grid.getAdapter().getCount() > 0);
            // The first grid item is picked, and the save button is then found by its label.
            grid.performItemClick(null, 0, 0);
            clickText(screen, "保存");
        });
        edit(profile, R.id.ll_likeType, screen -> {
            GridViewForScrollView grid = screen.findViewById(R.id.gv_classification);
            // Waits for at least two items, because position 1, the second item, is the one
            // clicked.
            waitUntil(() -> grid.getAdapter().getCount() > 1);
            grid.performItemClick(null, 1, 1);
            clickText(screen, "保存");
        });

        // Read permission is granted before the picture choice; the picker intent that choice
        // starts is then taken from the application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(profile, R.id.img_picture, 1);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File image = new File(profile.getFilesDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 40 by 40 PNG so the save has an actual image file to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(image.getPath());
        // The picker's reply is delivered by hand, with result code 2 and the path list under
        // "result".
        shadowOf(profile).receiveResult(picker, 2, new Intent().putExtra("result", paths));

        tap(profile.findViewById(R.id.tv_save));
        // After saving, the profile must finish and show the success toast.
        waitUntil(profile::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功！"));
        JSONObject user = call("user/userInfo", null, "userId", AppState.getInstance().getUserId()).getJSONObject("data");
        assertEquals("新名字", user.getString("gUserName"));
        assertEquals("2", user.getString("gUserSex"));
        assertEquals("离职", user.getString("gUserOccupationStatus"));
        assertEquals("硕士", user.getString("gUserEducation"));
        // Months 0 and 5 from pickDate come back as 01 and 06.
        assertEquals("1999-01-02", user.getString("gUserBirthday"));
        assertEquals("2021-06-30", user.getString("gUserGraduateTime"));
        assertEquals("北京市北京市东城区", user.getString("gUserAddress"));
        assertEquals("东城区", user.getString("gArea"));
        assertEquals("三年建模经验", user.getString("gUserIntroduction"));
        assertEquals("美术学院", user.getString("gUserSchool"));
        assertTrue(user.toJSONString(), user.getString("gUserOccupation").length() > 0);
        // Two liked types are expected in the comma-separated list.
        assertEquals(2, user.getString("gUserLike").split(",").length);
        // The avatar stored on the server must be a path that contains "files/".
        assertTrue(user.getString("gUserAvatar"), user.getString("gUserAvatar").contains("files/"));
        // The mine tab must show the new name once the profile closes.
        waitUntil(() -> texts(main).contains("新名字"));
    }

    @Test
    public void aPictureThatCannotBeReadEndsTheSaveWithAMessage() throws Exception {
        final Activity profile = open(mine(mineTab(newUser())).findViewById(R.id.fl_userPicture), CompleteInfofmationActivity.class);
        waitUntil(() -> ((EditText) profile.findViewById(R.id.edt_userName)).length() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        choose(profile, R.id.img_picture, 1);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        // Points at a file that is never written.
        paths.add(new File(profile.getFilesDir(), "gone.png").getPath());
        shadowOf(profile).receiveResult(picker, 2, new Intent().putExtra("result", paths));

        tap(profile.findViewById(R.id.tv_save));
        // String.valueOf turns a missing toast into "null", so contains does not throw before any
        // toast has shown.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("gone.png"));
        // After the failure, the latest dialog must not be left showing and the profile must stay
        // open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(profile.isFinishing());
    }

    /**
     * The boolean is ignored, so when the text is missing nothing is clicked and the test fails
     * only at a later wait.
     */
    private static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for the first shown view with exactly this text. performClick returns
     * false when the view has no click listener, so the search then goes on to later views.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
