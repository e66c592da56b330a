/*
 * Robolectric tests that drive the study tab and nearby screens against the stub server that
 * AppTest holds in SERVER. Each test first builds server state by calling its endpoints, and
 * buySystems also writes into StubServer's user store by reflection. It then opens screens and
 * waits for texts to appear. The helpers at the end find a shown view by its text, climb to
 * something tappable, find a fragment by type through nested fragment managers, and host a lone
 * fragment in a PaymentActivity's content view. Waits poll with waitUntil, because answers arrive
 * asynchronously.
 */
package com.bradarel.hqsm_android.studycenter;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.classification.activity.CationDetailsActivity;
import com.bradarel.hqsm_android.home.activitys.SystemBuyActivity;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.bean.StudyCourseEvent;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.utils.RSAUtils02;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipActivity;
import com.bradarel.hqsm_android.studycenter.activity.BuyVipActivity;
import com.bradarel.hqsm_android.studycenter.activity.PaymentActivity;
import com.bradarel.hqsm_android.studycenter.activity.TypeDetailsActivity;
import com.bradarel.hqsm_android.studycenter.fragments.MyProfessionalFragment;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCenterChildProfessionFragment;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCenterFragment;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCourseFragment;
import com.bradarel.hqsm_android.studycenter.fragments.StudyJobFragment;
import com.bradarel.hqsm_android.studycenter.fragments.StudyWorkFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.security.PublicKey;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The study tab (my professions, my courses, job classes), the occupation detail and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class StudyCenterTest extends AppTest {

    @Test
    public void studyTabShowsTheBoughtSystemItsCoursesAndTheJobClasses() throws Exception {
        String phone = newUser();
        // A pay password must exist before AppCoursePay is called with the password further down.
        String uid = withPayPassword(phone);
        // A zero-priced order for system 13 is paid with type "3", so the user owns the system
        // before logging in.
        String order = call("courseInfo/systemSurePay", null, "gGoodsName", "写实游戏场景", "gOrderTotalMoney", "0",
                "gOrderPayMoney", "0", "gGoodsId", "13", "gGoodsImg", "", "gUserId", uid, "system_type", "3").getString("data");
        call("courseInfo/AppCoursePay", null, "orderid", order, "userid", uid, "money", "0", "type", "3",
                "password", PASSWORD, "body", "体系", "subject", "体系");
        MainActivity main = (MainActivity) login(phone, PASSWORD);
        // Index 2 is the study tab; see tab() below.
        tab(main, 2);
        waitForText(main, "写实游戏场景"); // the system's tab, then its detail with the owned state and its courses
        waitForText(main, "已购买");
        waitForText(main, "建模入门：从零开始");

        click(main, "我的课程");
        waitForText(main, "渲染器快速上手");

        click(main, "我的就业班");
        waitForText(main, "北京线下训练营");
        refreshLayout(main, StudyJobFragment.class).autoRefresh(); // a pull, and a tap before its answer
        click(main, "北京线下训练营");
        // The tap on the row opens the web screen, even though the refresh started above may still
        // be running.
        Activity web = next();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("北京线下训练营", web.getIntent().getStringExtra("title"));
        // The link must point at the stub server, so the page is served by the test's own server.
        assertTrue(web.getIntent().getStringExtra("url").startsWith(SERVER.url()));
    }

    @Test
    public void myCoursesLoadPageByPageAndReloadWhenALessonIsStudied() throws Exception {
        String phone = newUser();
        String uid = userId(phone);
        // Courses 2 through 12 are studied, which makes 11 courses: the first page shows 10 rows
        // and the next page adds the 11th.
        for (int course = 2; course <= 12; course++) study(uid, course);
        MainActivity main = (MainActivity) login(phone, PASSWORD);
        tab(main, 2);
        click(main, "我的课程");
        waitForText(main, "角色动画基础");
        final RecyclerView list = fragment(main, StudyCourseFragment.class).getView().findViewById(R.id.list_content);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end reaches the last row, which triggers the load of page two.
        list.scrollBy(0, 100000); // the end of the list loads the next page
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 11;
            }
        });

        // Course 1 now has a study record too, so the list's content changes before the reload.
        study(uid, 1);
        EventBus.getDefault().post(new StudyCourseEvent()); // as the player does after a lesson is recorded
        // find() only sees views that are shown, so the list returns to the top before the wait
        // for the first row's text.
        list.scrollToPosition(0);
        waitForText(main, "建模入门：从零开始");
        // There are 10 rows after the event, not 11 or more, so the reload starts again from page
        // one instead of appending to the rows it held.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyProfessionsAndCoursesShowTheirTextsAndGuestsAreSentToLogin() throws Exception {
        MainActivity main = (MainActivity) login(newUser(), PASSWORD);
        tab(main, 2);
        waitForText(main, "暂无内容");
        click(main, "我的课程");
        // An empty course list is reported by a toast, not by a text in the layout, so the latest
        // toast is polled.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您还没有学习中的课程".equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
        });

        AppState.getInstance().setLogin(false);
        MyApplication.userInfoBean = null;
        // With the login flag and user bean cleared, this fresh MainActivity runs as a guest.
        MainActivity guest = launch(MainActivity.class, new Intent());
        tab(guest, 2);
        // A guest's tap on the study tab opens LoginActivity instead of the tab.
        assertEquals(LoginActivity.class, next().getClass());
        // Selects the tab directly, without the tap that sent the guest to login, so the guest's
        // own empty screens can be checked.
        guest.setSelectPosition(2);
        waitForText(guest, "暂无内容");
        click(guest, "我的课程");
        // For a guest, opening 我的课程 must not start a refresh.
        assertFalse(refreshLayout(guest, StudyCourseFragment.class).isRefreshing());
    }

    @Test
    public void aGuestWhoSignsInGetsTheProfessionTabsAndSwitchesBetweenThem() throws Exception {
        String phone = newUser();
        // The user owns systems 2 and 13, so signing in yields two profession tabs.
        buySystems(phone, 2, 13);
        final MainActivity guest = launch(MainActivity.class, new Intent());
        guest.setSelectPosition(2);
        waitForText(guest, "暂无内容");
        // as registering does: the user is held, then the user-info event is posted
        AppState.getInstance().setLogin(true);
        AppState.getInstance().setUserId(userId(phone));
        MyApplication.userInfoBean = new UserInfoBean();
        MyApplication.userInfoBean.setData(call("user/loginUser", null, "gUserPhone", phone, "gUserPassword", PASSWORD)
                .getObject("data", UserInfoBean.DataEntity.class));
        EventBus.getDefault().post(new UpUserInfoEvent());
        waitForText(guest, "8折"); // the first tab's system
        // Once the user is known, the empty text is gone.
        assertFalse(texts(guest).contains("暂无内容"));
        ((TabLayout) fragment(guest, MyProfessionalFragment.class).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() { // the second tab's system, under its tab
                // The name appears twice: once as the tab title and once as the system shown under
                // it.
                return Collections.frequency(texts(guest), "写实游戏场景") == 2;
            }
        });
    }

    @Test
    public void occupationFromHomeShowsItsDetailAndBuyButton() throws Exception {
        MainActivity main = (MainActivity) login(newUser(), PASSWORD);
        waitForText(main, "三维建模师");
        View item = find(main, "三维建模师");
        while (!(item.getParent() instanceof GridView)) item = (View) item.getParent();
        GridView grid = (GridView) item.getParent();
        grid.performItemClick(item, grid.indexOfChild(item), 0);
        Activity detail = next();
        assertEquals(TypeDetailsActivity.class, detail.getClass());
        waitForText(detail, "￥999");
        click(detail, "立即购买");
        Activity buy = next();
        assertEquals(SystemBuyActivity.class, buy.getClass());
        // The buy screen receives profession id 1 for 三维建模师.
        assertEquals(1, buy.getIntent().getIntExtra("professionid", 0));
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).scrollToPosition(1);
        waitForText(detail, "建模入门：从零开始");
    }

    @Test
    public void screensNothingOpensShowTheirData() throws Exception {
        String phone = newUser();
        login(phone, PASSWORD);
        // PaymentActivity serves here only as a FragmentActivity host for the fragment under test.
        FragmentActivity host = launch(PaymentActivity.class, new Intent());
        show(host, new StudyWorkFragment());
        waitForText(host, "土建(810)");
        // A group with zero items is still listed, with its count of 0 in brackets.
        assertTrue(texts(host).contains("自卸重汽车（0）"));

        final FragmentActivity child = launch(PaymentActivity.class, new Intent());
        show(child, new StudyCenterChildProfessionFragment());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() { // no systems: the empty text; the recommended courses beside it
                return child.findViewById(R.id.tv_empty).isShown() && child.findViewById(R.id.ll_recommend01).isShown();
            }
        });

        host = launch(PaymentActivity.class, new Intent());
        // BuySkipActivity is added as a fragment, since show() takes one.
        show(host, new BuySkipActivity());
        waitForText(host, "开通会员，课程更优惠");
        host.findViewById(R.id.ll_buyVip).performClick();
        assertEquals(BuyVipActivity.class, next().getClass());

        Activity cation = launch(CationDetailsActivity.class, new Intent().putExtra("title", "建模"));
        // The title extra passed in is what the screen shows.
        assertTrue(texts(cation).contains("建模"));
    }

    @Test
    public void professionSlotsShowAFreeCourseAfterAPaidOneAndTheFirstRecommendationWhenFree() throws Exception {
        final FragmentActivity host = launch(PaymentActivity.class, new Intent());
        show(host, new StudyCenterChildProfessionFragment()); // a guest gets the occupations
        waitForCourse(host, "建模入门：从零开始");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() { // the most learned course is free
                return host.findViewById(R.id.ll_recommend01).isShown();
            }
        });
        assertEquals("建模入门：从零开始", ((TextView) host.findViewById(R.id.tv_recommendName)).getText().toString());
        assertEquals("免费", ((TextView) host.findViewById(R.id.tv_recommendType)).getText().toString());
        assertFalse(host.findViewById(R.id.ll_recommendPrice01).isShown());
        // The second slot shows a paid course with its price, while the first slot, which is free,
        // hides its price.
        assertEquals("￥249", ((TextView) host.findViewById(R.id.tv_recommendPrice02)).getText().toString()); // 游戏场景全流程
        host.findViewById(R.id.ll_recommend02).performClick(); // a guest's tap opens the course
        Activity course = next();
        // Course 12 is the one behind the second slot.
        assertEquals(12, course.getIntent().getIntExtra("courseid", 0));
        // A default of -1 tells a missing extra apart from the 0 that a guest's tap sends.
        assertEquals(0, course.getIntent().getIntExtra("userid", -1));

        // Switching occupation refills both slots with that occupation's courses.
        click(host, "动画师");
        waitForCourse(host, "PBR材质制作");
        assertTrue(texts(host).contains("￥399"));
        click(host, "三维建模师");
        waitForCourse(host, "建模入门：从零开始");
        assertTrue(host.findViewById(R.id.tv_freeOfCharge01).isShown());
        // A free course in the first slot shows the free label and hides its price row.
        assertFalse(host.findViewById(R.id.ll_pice01).isShown());
    }

    @Test
    public void viewsMadeAgainHoldTheirPagesAndGroupsOnce() throws Exception {
        FragmentActivity host = launch(PaymentActivity.class, new Intent());
        StudyCenterFragment center = new StudyCenterFragment();
        show(host, center);
        remake(host, center);
        // The pager still holds 3 pages after its view is made again, so the pages are not added a
        // second time.
        assertEquals(3, ((ViewPager) center.getView().findViewById(R.id.view_pager)).getAdapter().getCount());

        host = launch(PaymentActivity.class, new Intent());
        StudyWorkFragment work = new StudyWorkFragment();
        show(host, work);
        int rows = ((RecyclerView) work.getView().findViewById(R.id.list_content)).getAdapter().getItemCount();
        remake(host, work);
        // Counted before and after the remake, the row count must match, so the groups are not
        // appended again.
        assertEquals(rows, ((RecyclerView) work.getView().findViewById(R.id.list_content)).getAdapter().getItemCount());
    }

    /** Takes the fragment's view down and makes it again, as coming back from the back stack does. */
    private static void remake(FragmentActivity host, Fragment fragment) {
        // commitNow runs each step at once, so the view is destroyed before the attach builds it
        // again.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    private static void waitForCourse(final Activity host, final String name) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the first course slot's name, because the slot is filled asynchronously
                // and can change as the occupation changes.
                return name.equals(((TextView) host.findViewById(R.id.tv_courseName01)).getText().toString());
            }
        });
    }

    private static SmartRefreshLayout refreshLayout(FragmentActivity activity, Class<? extends Fragment> type) {
        // Throws if no such fragment is found or it has no view, because fragment() then returns
        // null.
        return (SmartRefreshLayout) fragment(activity, type).getView().findViewById(R.id.refresh_layout);
    }

    private static void show(FragmentActivity host, Fragment fragment) {
        // The fragment fills the activity's root content container and is committed at once, so
        // its view exists when show() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Reaches the row of tab buttons as the second child of the tabmenu view and taps the one at
     * index.
     */
    static void tab(Activity main, int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabmenu)).getChildAt(1)).getChildAt(index).performClick();
    }

    /** Taps the shown view with this text (or the clickable row that holds it). */
    static void click(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs to the nearest clickable ancestor, but stops at a child of a RecyclerView, so a
        // tap lands on a list row rather than on the list itself.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // The failure names every text that is shown, to help see what the screen held instead.
        if (view == null) throw new AssertionError(text + " not shown in " + texts(activity));
        return view;
    }

    private static View find(View view, String text) {
        // A hidden view is skipped together with all its children, so text on a hidden page or tab
        // never matches.
        if (!view.isShown()) return null;
        // Only an exact match of the whole text counts; the search is depth-first and returns the
        // first match in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Searches each fragment, then that fragment's child fragments, before moving to the next one.
     * The first instance found in this order wins, and null means none was found.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static String userId(String phone) throws Exception {
        // The user id is read from the login answer's data as the gId member, as text.
        return call("user/loginUser", null, "gUserPhone", phone, "gUserPassword", PASSWORD).getJSONObject("data").getString("gId");
    }

    /** Records the first lesson of the course as studied, as the player does. */
    private static void study(String uid, int course) throws Exception {
        // The lesson id is built from the course, for example course 12 gives lesson 1201.
        call("courseInfo/insertLessonStudy", null, "userid", uid, "courseid", "" + course, "lessonid", "" + (course * 100 + 1));
    }

    /** Gives the user a balance and a pay password on the server, then buys the systems with the balance. */
    @SuppressWarnings("unchecked")
    private static void buySystems(String phone, int... systems) throws Exception {
        String uid = userId(phone);
        // StubServer keeps its users in a private store, so reflection reaches that map, keyed by
        // integer user id, to set the balance and pay password directly.
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Field users = store.getType().getDeclaredField("users");
        users.setAccessible(true);
        JSONObject user = ((Map<Integer, JSONObject>) users.get(store.get(SERVER))).get(Integer.valueOf(uid));
        // This is the balance that the purchases below draw on.
        user.put("gUserMoney", 10000.0);
        user.put("payPwd", PASSWORD);
        for (int system : systems) {
            String order = call("courseInfo/systemSurePay", null, "gGoodsId", "" + system, "gUserId", uid).getString("data");
            JSONObject paid = call("courseInfo/AppCoursePay", null, "orderid", order, "userid", uid, "type", "3", "password", PASSWORD);
            // On failure, the message is the whole answer from the server.
            assertEquals(paid.toJSONString(), 200, paid.getIntValue("code"));
        }
    }

    /** Sets the pay password PASSWORD through the server's reset-by-code path; returns the user id. */
    private static String withPayPassword(String phone) throws Exception {
        // The key file path is relative to the working directory the tests run in.
        PublicKey key = RSAUtils02.loadPublicKey(new FileInputStream("src/main/assets/rsa_public_key.pem"));
        // The password is RSA-encrypted with the app's public key and sent as Base64 text.
        String pwd = Base64.encodeToString(RSAUtils02.encryptData(PASSWORD.getBytes(), key), Base64.DEFAULT);
        // Code type "2" is the one that forgetPayPwd checks; lastCode reads back the code the stub
        // server issued for this phone and type.
        call("user/sendCode", null, "phone", phone, "type", "2");
        JSONObject set = call("user/forgetPayPwd", null, "phone", phone, "payPwd", pwd, "payPwdAgain", pwd,
                "code", SERVER.lastCode(phone, "2"));
        assertEquals(set.toJSONString(), 200, set.getIntValue("code"));
        return userId(phone);
    }
}
