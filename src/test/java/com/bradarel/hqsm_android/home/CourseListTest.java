/*
 * Checks the two course lists reached from the home menu grid: the all-courses page, with paging
 * and filtering by category, and the per-category ClassListActivity. Counts are read off the
 * adapters, and every wait runs the main looper, since answers from the test server arrive
 * asynchronously.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.AllClassActivity;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.activitys.SearchClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CourseListTest extends DiscoveryTest {

    /**
     * Polls until the adapter holds exactly n items; a count above n never matches, so an
     * over-filled list times out instead of passing.
     */
    private static void count(final RecyclerView list, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == n;
            }
        });
    }

    @Test
    public void allCoursesPageOnAndFilterByCategory() throws Exception {
        // Menu cell 7 opens the all-courses page; cell 0, in the next test, opens a category list.
        tap(home().findViewById(R.id.gv_menu), 7);
        Activity all = next();
        assertEquals(AllClassActivity.class, all.getClass());
        waitForText(all, "影视后期");
        RecyclerView outer = all.findViewById(R.id.recyclerView);
        rows(outer, 2);
        RecyclerView courses = outer.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.class_recycle_view);
        // The first page brings 10 courses; loading more must append the other 2, so 12 shows that
        // the second page was added rather than swapped in.
        count(courses, 10);
        loadMore(all.findViewById(R.id.refresh_layout), outer);
        count(courses, 12);

        // Scrolling back to the top lays out the category row again, so tapText can find the text
        // among the shown views.
        outer.scrollToPosition(0);
        tapText(all, "动画");
        count(courses, 2);
        tap(courses, 1);
        Intent course = started(PlayDirectoryActivity.class);
        assertEquals(6, course.getIntExtra("courseid", 0));
        // From this page the course intent carries no userid extra, unlike the category list
        // below, which passes 0 when no user is held.
        assertFalse(course.hasExtra("userid"));
        ((ViewGroup) all.findViewById(R.id.common_actionbar)).getChildAt(3).performClick();
        // Child 3 of the action bar, tapped just above, must have started the search screen.
        started(SearchClassActivity.class);
    }

    @Test
    public void aCategoryListsItsCoursesByFirstOrThirdLevel() throws Exception {
        tap(home().findViewById(R.id.gv_menu), 0);
        Activity list = next();
        assertEquals(ClassListActivity.class, list.getClass());
        waitForText(list, "游戏场景全流程");
        assertTrue(texts(list).contains("建模入门：从零开始"));
        RecyclerView courses = list.findViewById(R.id.recyclerView);
        assertEquals(3, courses.getAdapter().getItemCount());
        tap(courses, 0);
        assertEquals(0, started(PlayDirectoryActivity.class).getIntExtra("userid", -1));

        // Type 1 with id 102 loads a third-level category, whose courses leave out the course that
        // the first-level list showed.
        Intent third = new Intent().putExtra("id", 102).putExtra("type", 1).putExtra("title", "场景建模");
        list = launch(ClassListActivity.class, third);
        waitForText(list, "游戏场景全流程");
        assertFalse(texts(list).contains("建模入门：从零开始"));
    }
}
