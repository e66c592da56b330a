/*
 * Follows the home tab's "more" buttons into the feature, knowledge, occupation and live screens,
 * and checks what their rows open. from() opens a fresh home tab on each call and asserts the
 * class of the screen that the button opens. courses() waits for a row of a detail list and
 * returns the course list nested in that row, and openFirst() taps that list's first course and
 * checks the course intent. Guests are logged out by the base class, so several tests assert that
 * no userid extra is sent, while the purchase test logs a new user in first. One test binds the
 * knowledge course adapter directly, with no screen data.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesDetailActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesStairClassActivity;
import com.bradarel.hqsm_android.home.activitys.KnowledgeSystemActivity;
import com.bradarel.hqsm_android.home.activitys.LiveListActivity;
import com.bradarel.hqsm_android.home.activitys.MoreKnowledgetActivityy;
import com.bradarel.hqsm_android.home.activitys.MoreOccupationActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.activitys.SystemBuyActivity;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.adapter.KnowledgeDetailItemAdapter;
import com.bradarel.hqsm_android.home.bean.KnowledgeDetailBean.ListsBean.CourseListBean;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.studycenter.activity.TypeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemsTest extends DiscoveryTest {

    /** Opens the screen behind a home tab's button. */
    private static Activity from(int button, Class<?> expected) throws Exception {
        // A new main screen is launched on each call, so every test starts from a freshly loaded
        // home tab.
        home().findViewById(button).performClick();
        Activity next = next();
        assertEquals(expected, next.getClass());
        return next;
    }

    /** The course list of row `row` in a system's detail. */
    private static RecyclerView courses(Activity detail, int row) throws Exception {
        // Waiting for row + 1 rows makes position row exist. Otherwise
        // findViewHolderForAdapterPosition could return null.
        RecyclerView rv = rows((RecyclerView) detail.findViewById(R.id.recyclerView), row + 1);
        return rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_course);
    }

    /** Taps the first course of a system's course list. */
    private static Intent openFirst(RecyclerView courses) throws Exception {
        // The click goes to lin_content inside the first course row, not to the row view itself.
        rows(courses, 1).getChildAt(0).findViewById(R.id.lin_content).performClick();
        return started(PlayDirectoryActivity.class);
    }

    @Test
    public void featuredCoursesLeadThroughTheirCategoriesToADetailThatAGuestMustLogInToBuy() throws Exception {
        Activity features = from(R.id.ll_features_more, FeaturesActivity.class);
        waitForText(features, "卡通角色");
        // Row 1 of the parent list loads its child categories, and the second wait confirms they
        // arrived.
        tap(features.findViewById(R.id.lv_father), 1);
        waitForText(features, "电影特效");
        RecyclerView child = features.findViewById(R.id.rv_child);
        // The first child row holds a grid of sub-categories, and its first cell opens the
        // category screen.
        tap(child.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gv_childclassification), 0);
        Activity sorts = next();
        assertEquals(FeaturesStairClassActivity.class, sorts.getClass());
        tap(rows(sorts.findViewById(R.id.gv_features), 1), 0);
        Activity detail = next();
        assertEquals(FeaturesDetailActivity.class, detail.getClass());
        waitForText(detail, "产品广告");
        waitForText(detail, "表演动画进阶");
        // The course in row 1 of the detail opens without a userid. The buy button then sends the
        // guest to the login screen.
        assertFalse(openFirst(courses(detail, 1)).hasExtra("userid"));
        detail.findViewById(R.id.tv_buy).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void aFeatureDetailOpensTheSystemPurchaseAndReloadsOnItsResult() throws Exception {
        login(newUser(), PASSWORD);
        // The detail is launched directly with feature id 15, and the id must come back as
        // professionid in the purchase intent, alongside type 3.
        final FeaturesDetailActivity detail = launch(FeaturesDetailActivity.class, new Intent().putExtra("id", 15).putExtra("title", "室内表现"));
        waitForText(detail, "立即购买");
        detail.findViewById(R.id.tv_buy).performClick();
        Intent buy = started(SystemBuyActivity.class);
        assertEquals(15, buy.getIntExtra("professionid", 0));
        assertEquals(3, buy.getIntExtra("type", 0));
        // Reloading sets a new adapter on the list, so comparing adapter identity shows that the
        // reload happened.
        final RecyclerView.Adapter before = ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter();
        // Answering RESULT_OK to the intent started for a result stands in for finishing a
        // purchase.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter() != before;
            }
        });
    }

    @Test
    public void knowledgeSystemsShowTheirStagesWithCourses() throws Exception {
        Activity more = from(R.id.ll_knowledget_more, MoreKnowledgetActivityy.class);
        // Nine rows are needed to tap the ninth, which opens the system titled "TD".
        tap(rows(more.findViewById(R.id.gv_occupation), 9), 8);
        Activity system = next();
        assertEquals(KnowledgeSystemActivity.class, system.getClass());
        waitForText(system, "TD");
        // Waiting for row 4 makes sure all stage rows exist before their texts are searched.
        courses(system, 4);
        for (String text : new String[]{"入门阶段", "高级阶段", "硬表面道具建模实战", "立即购买"}) {
            assertTrue(text, texts(system).contains(text));
        }
        Intent course = openFirst(courses(system, 1));
        assertEquals(5, course.getIntExtra("courseid", 0));
        assertFalse(course.hasExtra("userid"));
    }

    @Test
    public void aRecycledKnowledgeCourseRowShowsTheVipBadgeAgain() {
        // Both courses charge a fee, and only the second has an integral value of 30.
        CourseListBean plain = new CourseListBean(), vip = new CourseListBean();
        plain.setG_IS_FEE(1);
        vip.setG_IS_FEE(1);
        vip.setG_COURSE_INTEGEAL(30);
        Activity activity = launch(FeaturesActivity.class, new Intent());
        // One holder is bound first to the plain course and then to the VIP one, as a recycled row
        // would be. The badge must follow the course bound last, not the holder's earlier state.
        KnowledgeDetailItemAdapter adapter = new KnowledgeDetailItemAdapter(activity, Arrays.asList(plain, vip));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.t_vip).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.t_vip).getVisibility());
    }

    @Test
    public void occupationsShowTheirCourses() throws Exception {
        Activity more = from(R.id.ll_occupation_more, MoreOccupationActivity.class);
        // Occupation row 1 opens its detail, and the first course of detail row 1 then opens
        // without a userid.
        tap(rows(more.findViewById(R.id.gv_occupation), 3), 1);
        Activity occupation = next();
        assertEquals(TypeDetailsActivity.class, occupation.getClass());
        waitForText(occupation, "动画师");
        courses(occupation, 1);
        assertTrue(texts(occupation).contains("表演动画进阶"));
        assertFalse(openFirst(courses(occupation, 1)).hasExtra("userid"));
    }

    @Test
    public void aLiveCourseOpensItsPageUnderItsName() throws Exception {
        Activity lives = from(R.id.ll_live_more, LiveListActivity.class);
        // Live row 2 opens a web page titled with its name whose url ends in web/oc3, while row 1
        // on the home tab ends in web/oc2.
        tap(rows(lives.findViewById(R.id.gv_live), 3), 2);
        Activity web = next();
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(texts(web).contains("特效技巧直播"));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("web/oc3"));
    }
}
