/*
 * Drives the home tab of the main screen as a guest and checks that each section's rows and
 * buttons lead to the right screen with the right extras. loaded() waits for the sections that
 * fill in separately before any test reads them. Each click is followed by started(), which takes
 * the next started intent that has a target class and asserts that class. Clicks and checks must
 * therefore alternate one to one, because an unchecked click leaves its intent queued and the next
 * check would read it instead. The pull test hides sections itself and then waits for a reload to
 * show them again.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.AllClassActivity;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesDetailActivity;
import com.bradarel.hqsm_android.home.activitys.KnowledgeSystemActivity;
import com.bradarel.hqsm_android.home.activitys.LiveListActivity;
import com.bradarel.hqsm_android.home.activitys.MoreKnowledgetActivityy;
import com.bradarel.hqsm_android.home.activitys.MoreOccupationActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.activitys.SearchClassActivity;
import com.bradarel.hqsm_android.home.activitys.StudentStoryActivity;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.bean.StudentStoryBean;
import com.bradarel.hqsm_android.studycenter.activity.TypeDetailsActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends DiscoveryTest {

    /**
     * home() only waits for the category grid's last cell, so the knowledge grid's eight rows and
     * the first story row are awaited here, before any test counts texts or taps rows in them.
     */
    private Activity loaded() throws Exception {
        Activity main = home();
        rows(main.findViewById(R.id.gv_knowledget), 8);
        rows(main.findViewById(R.id.rcf_story), 1);
        return main;
    }

    @Test
    public void everySectionOfTheHomeTabOpensItsScreen() throws Exception {
        // Every label below must be on screen together, which relies on the tall screen from the
        // base class showing whole lists.
        Activity main = loaded();
        List<String> texts = texts(main);
        for (String text : new String[]{"建模", "角色", "写实游戏场景", "正在直播", "三维建模师", "角色解算特效", "北京线下训练营", "思思"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        assertFalse(texts.contains("影视后期")); // the eighth category gives way to "更多"

        // The banner's first child opens course 5, and no userid extra is sent because the base
        // class logs out before each test.
        rows((ViewGroup) main.findViewById(R.id.fb_banner), 1).getChildAt(0).performClick();
        Intent course = started(PlayDirectoryActivity.class);
        assertEquals(5, course.getIntExtra("courseid", 0));
        assertFalse(course.hasExtra("userid"));
        // The image under the banner opens a web page, and only its title is checked.
        main.findViewById(R.id.iv_img).performClick();
        assertEquals("会员限时优惠", started(WebActivity.class).getStringExtra("title"));

        // Row 6 of the menu is the seventh category, with id 7 and title "角色". Row 7 is the last
        // cell, which opens the full category list instead of a single category.
        View menu = main.findViewById(R.id.gv_menu);
        tap(menu, 6);
        Intent category = started(ClassListActivity.class);
        assertEquals(7, category.getIntExtra("id", 0));
        assertEquals("角色", category.getStringExtra("title"));
        tap(menu, 7);
        started(AllClassActivity.class);

        // Each grid below is tapped at one row, and one extra identifies what opened: feature row
        // 0 sends id 13, live row 1 opens a web page whose url ends in web/oc2, and occupation row
        // 2 sends professionid 3.
        tap(main.findViewById(R.id.gv_features), 0);
        assertEquals(13, started(FeaturesDetailActivity.class).getIntExtra("id", 0));
        tap(main.findViewById(R.id.gv_lives), 1);
        Intent live = started(WebActivity.class);
        assertEquals("动画案例直播", live.getStringExtra("title"));
        assertTrue(live.getStringExtra("url").endsWith("web/oc2"));
        tap(main.findViewById(R.id.gv_occupation), 2);
        assertEquals(3, started(TypeDetailsActivity.class).getIntExtra("professionid", 0));
        // Knowledge row 1 sends professionid 5, which is 4 + 1 in the tile numbering that the next
        // test checks.
        tap(main.findViewById(R.id.gv_knowledget), 1);
        assertEquals(5, started(KnowledgeSystemActivity.class).getIntExtra("professionid", 0));
        // The offline list is only counted, because its rows are not tapped here.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_offline)).getAdapter().getItemCount());
        // Story row 2 passes its whole bean as a parcelable, so the name read back comes from the
        // bean itself and not from the screen.
        tap(main.findViewById(R.id.rcf_story), 2);
        StudentStoryBean story = started(StudentStoryActivity.class).getParcelableExtra("bean");
        assertEquals("思思", story.getGName());

        // Each pair is a view id and the screen it must open. Two different ids open the
        // occupation list.
        Object[][] buttons = {{R.id.ll_features_more, FeaturesActivity.class}, {R.id.ll_live_more, LiveListActivity.class},
                {R.id.ll_occupation_more, MoreOccupationActivity.class}, {R.id.rl_occupation, MoreOccupationActivity.class},
                {R.id.rl_occupation_1, TypeDetailsActivity.class}, {R.id.ll_knowledget_more, MoreKnowledgetActivityy.class}};
        // Each button is checked right after its own click, so a wrong target is reported against
        // that button.
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            started((Class<?>) button[1]);
        }
        ((ViewGroup) main.findViewById(R.id.common_actionbar)).getChildAt(0).performClick();
        // The first child of the action bar is the search entry.
        started(SearchClassActivity.class);
    }

    /**
     * Each of the nine tiles is clicked in order. Tile i must send titles[i] and professionid 4 +
     * i. For example, i = 7 gives "角色解算特效" and 11, and the last tile, i = 8, gives "TD" and 12.
     */
    @Test
    public void eachKnowledgeTileOpensTheSystemOfItsTitle() throws Exception {
        Activity main = loaded();
        int[] tiles = {R.id.rl_light, R.id.rl_modeling, R.id.rl_animation, R.id.rl_effect, R.id.rl_material,
                R.id.rl_setting, R.id.rl_rendering, R.id.rl_character, R.id.rl_td};
        String[] titles = {"灯光", "建模", "动画", "特效", "材质", "设置", "渲染", "角色解算特效", "TD"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent system = started(KnowledgeSystemActivity.class);
            assertEquals(titles[i], system.getStringExtra("title"));
            assertEquals(4 + i, system.getIntExtra("professionid", 0));
        }
    }

    @Test
    public void aPullReloadsTheHomeTabAndShowsSectionsHiddenBefore() throws Exception {
        final Activity main = loaded();
        final int[] sections = {R.id.lin_feature, R.id.lin_live, R.id.lin_occupation, R.id.lin_know, R.id.lin_offline, R.id.lin_study};
        for (int id : sections) main.findViewById(id).setVisibility(View.GONE); // as a failed load leaves them
        final SmartRefreshLayout pull = main.findViewById(R.id.smart_refresh);
        // autoRefresh() returns whether a refresh was started, so a false result fails the test at
        // this point instead of during the waits below.
        assertTrue(pull.autoRefresh());
        // This first wait is for the refresh indicator to finish. Sections can still be hidden
        // after that, so they are awaited separately.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !pull.isRefreshing();
            }
        });
        waitUntil(new Callable<Boolean>() { // each section shows when its own answer comes
            @Override
            public Boolean call() {
                // The check returns false at the first section that is still not visible.
                for (int id : sections) if (main.findViewById(id).getVisibility() != View.VISIBLE) return false;
                return true;
            }
        });
    }
}
