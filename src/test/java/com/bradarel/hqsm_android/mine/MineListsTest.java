/*
 * Drives the mine tab's list screens end to end under Robolectric. Each test logs in a fresh user,
 * seeds data with a server call, opens a screen from the tab, and then checks both the rows shown
 * and what the server reports afterwards. mineTab must run first in every test because it sets
 * userId, which the later server calls pass along. tap and find locate views by their shown text,
 * firstRow forces a list to lay out until a row exists, and confirm presses the positive button of
 * the latest alert dialog.
 */
package com.bradarel.hqsm_android.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.activity.EverydaySigninActivity;
import com.bradarel.hqsm_android.mine.activity.IssueDetailsActivity;
import com.bradarel.hqsm_android.mine.activity.MyCollectActivity;
import com.bradarel.hqsm_android.mine.activity.MyIntegralActivity;
import com.bradarel.hqsm_android.mine.activity.MyIssueActivity;
import com.bradarel.hqsm_android.mine.activity.MyMessageActivity;
import com.bradarel.hqsm_android.mine.activity.MyOrderActivity;
import com.bradarel.hqsm_android.mine.activity.SignInActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Messages, daily sign-in, collections, questions and orders, each opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends AppTest {
    /**
     * Id of the user logged in by mineTab, kept as text because the server calls pass every
     * parameter as a string; it stays null until mineTab has run.
     */
    private String userId;

    /** A new user logged in, on the mine tab; returns the main screen. */
    private Activity mineTab() throws Exception {
        Activity main = login(newUser(), PASSWORD);
        assertEquals(MainActivity.class, main.getClass());
        // The id is turned into text by concatenation, so an id of 42 becomes "42".
        userId = MyApplication.userInfoBean.getData().getGId() + "";
        // Opens the tab by its shown label rather than by a view id.
        tap(main, "我的");
        return main;
    }

    private static void tap(Activity activity, String text) {
        // If no shown TextView carries the text, find returns null and the walk below fails with a
        // NullPointerException. A label is often plain text inside a clickable row, so the walk
        // climbs the parents and clicks the first clickable ancestor.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first search in child order that returns the first shown TextView whose text equals
     * the string exactly, so views on hidden tabs or gone rows are skipped.
     */
    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // A null result lets the parent's loop go on to its next child.
        return null;
    }

    /** Waits until the activity's list shows a row; returns the first one. */
    private static View firstRow(Activity activity) throws Exception {
        // Robolectric does not lay views out by itself, so each poll measures the list and lays it
        // out in a 480 by 2000 pixel box. Only then does the RecyclerView create child rows from
        // its adapter.
        final RecyclerView list = activity.findViewById(R.id.list_content);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list.measure(0, 0);
                list.layout(0, 0, 480, 2000);
                return list.getChildCount() > 0;
            }
        });
        return list.getChildAt(0);
    }

    private static void confirm() {
        // Only the most recently shown alert dialog is used, so this must come right after the
        // action that opens the confirmation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theLatestMessageOfAGroupOpensItsListWhereALongPressDeletesIt() throws Exception {
        Activity main = mineTab();
        // Seeds one sign-in message before the message screen loads, so that screen's sign-in
        // group has an entry to open.
        call("message/dailySign", null, "userId", userId);
        main.findViewById(R.id.img_message).performClick();
        Activity messages = next();
        assertEquals(MyMessageActivity.class, messages.getClass());
        // The hint text filling in is taken as the sign that the message groups have loaded;
        // clicking earlier could open an empty list.
        waitUntil(() -> ((TextView) messages.findViewById(R.id.tv_hint)).getText().length() > 0);
        messages.findViewById(R.id.ll_signIn).performClick();
        final Activity list = next();
        assertEquals(EverydaySigninActivity.class, list.getClass());
        // A long press asks for confirmation. Once it is accepted, both the adapter and the
        // server's type 1 message list must be empty.
        firstRow(list).performLongClick();
        confirm();
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.list_content)).getAdapter().getItemCount() == 0);
        // This is checked on the server too, so a row removed only from the adapter still fails
        // the test.
        assertEquals(0, call("message/messageList", null, "userId", userId, "type", "1", "pageNumber", "1", "pageSize", "15").getJSONArray("data").size());
    }

    @Test
    public void signingInMarksTodayAndASecondSignInIsRefused() throws Exception {
        Activity main = mineTab();
        main.findViewById(R.id.img_sign).performClick();
        final Activity sign = next();
        assertEquals(SignInActivity.class, sign.getClass());
        // Waits for the unsigned label first, so the tap lands on a loaded page.
        waitForText(sign, "未签到");
        sign.findViewById(R.id.rl_signIn).performClick();
        waitForText(sign, "已签到");
        waitForText(sign, "连续1天");
        // After one sign-in, the streak reads one day and the sign-in row is disabled.
        assertTrue(!sign.findViewById(R.id.rl_signIn).isEnabled());
        // A second sign-in sent straight to the server must be refused with code 500.
        assertEquals(500, (int) call("message/dailySign", null, "userId", userId).getInteger("code"));
    }

    @Test
    public void aFavouriteCourseIsListedOpensTheCourseAndLeavesTheListOnceRemoved() throws Exception {
        Activity main = mineTab();
        // Type 1 adds course 1 to the user's favourites on the server; the later call with type 2
        // removes it again.
        call("courseLike/coursePraise", null, "userId", userId, "courseId", "1", "type", "1");
        main.findViewById(R.id.ll_collect).performClick();
        Activity collect = next();
        assertEquals(MyCollectActivity.class, collect.getClass());
        firstRow(collect).performClick();
        Activity course = next();
        assertEquals(PlayDirectoryActivity.class, course.getClass());
        // The row passes its course id as the "courseid" extra; the 0 here is only the default
        // used when the extra is absent.
        assertEquals(1, course.getIntent().getIntExtra("courseid", 0));
        // The favourite is removed behind the screen's back, so the list only empties after the
        // refresh started below reloads it.
        call("courseLike/coursePraise", null, "userId", userId, "courseId", "1", "type", "2");
        ((SmartRefreshLayout) collect.findViewById(R.id.smart_refresh)).autoRefresh();
        // The favourites screen is still alive under the course screen, so its list can be
        // refreshed and polled here.
        waitUntil(() -> ((RecyclerView) collect.findViewById(R.id.list_content)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void withNothingStoredTheListsSaySo() throws Exception {
        // A fresh user has no favourites and no orders, so each screen reports that with a toast
        // instead of rows.
        Activity main = mineTab();
        main.findViewById(R.id.ll_collect).performClick();
        next();
        waitUntil(() -> "暂无收藏的课程".equals(ShadowToast.getTextOfLatestToast()));
        // The tab's views still take clicks while another screen is on top, so both screens are
        // opened from the same tab.
        main.findViewById(R.id.ll_myOrder).performClick();
        next();
        waitUntil(() -> "暂无订单信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aQuestionIsListedOpensItsDetailAndIsDeletedThere() throws Exception {
        Activity main = mineTab();
        // Posts a question on course 1 so the question list has a row.
        call("problem/insertSelective", null, "gUserId", userId, "gPutContent", "怎么打灯？", "gCourseId", "1");
        main.findViewById(R.id.ll_issue).performClick();
        Activity issues = next();
        assertEquals(MyIssueActivity.class, issues.getClass());
        firstRow(issues).performClick();
        final Activity detail = next();
        assertEquals(IssueDetailsActivity.class, detail.getClass());
        waitForText(detail, "怎么打灯？");
        detail.findViewById(R.id.tv_delete).performClick();
        // The dialog is confirmed only when one is showing, so the test passes whether or not the
        // delete asks first.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) confirm();
        // Polls the server until the user's question list is empty.
        waitUntil(() -> call("problem/getMyProblem", null, "userId", userId).getJSONArray("data").isEmpty());
    }

    @Test
    public void anOrderIsListedAndALongPressDeletesItOnTheServerAndFromTheList() throws Exception {
        Activity main = mineTab();
        // A recharge of 10 from the balance is expected to leave an order record, which gives the
        // order list its row.
        call("payorder/balanceRecharge", null, "userId", userId, "payMoney", "10", "payWay", "1");
        main.findViewById(R.id.ll_myOrder).performClick();
        Activity orders = next();
        assertEquals(MyOrderActivity.class, orders.getClass());
        firstRow(orders).performLongClick();
        confirm();
        // The order must be gone from the server and from the screen's adapter.
        waitUntil(() -> call("course/myOrderInfo", null, "userId", userId, "pageSize", "10", "pageNumber", "1").getJSONArray("data").isEmpty());
        waitUntil(() -> ((RecyclerView) orders.findViewById(R.id.list_content)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void thePointsPageShowsEachPointsCourseOnce() throws Exception {
        Activity main = mineTab();
        tap(main, "我的积分");
        Activity points = next();
        assertEquals(MyIntegralActivity.class, points.getClass());
        List<String> names = new ArrayList<>();
        // Collects the name of every course whose gCourseIntegeal is above 0; these are the
        // courses the points page must show.
        for (Object course : call("courseInfo/selectCourseSortList", null).getJSONArray("data")) {
            if (((JSONObject) course).getIntValue("gCourseIntegeal") > 0) names.add(((JSONObject) course).getString("gCourseName"));
        }
        assertTrue(names.size() >= 3); // a second row of two
        final RecyclerView list = points.findViewById(R.id.list_content);
        waitUntil(() -> {
            list.measure(0, 0);
            // A height of 4000 rather than 2000 lets rows below the first screenful be laid out
            // too, so their names reach texts.
            list.layout(0, 0, 480, 4000);
            return texts(points).containsAll(names);
        });
        // Requiring exactly one occurrence fails on both a missing course and a repeated one; the
        // name serves as the failure message.
        for (String name : names) assertEquals(name, 1, Collections.frequency(texts(points), name));
    }
}
