/*
 * Drives the category tab of the home screen against the test server, then checks the two
 * second-level row adapters directly. The first test opens the tab, switches the first-level list
 * and follows a third-level grid cell into ClassListActivity, checking its intent extras and the
 * courses it loads. The second binds one view holder first to a row with third-level entries and
 * then to one without, as RecyclerView does when it reuses a row, and checks that the grid keeps
 * nothing from the first bind.
 */
package com.bradarel.hqsm_android.classification;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.classification.adapter.ChildClassificationFragmentAdapter;
import com.bradarel.hqsm_android.home.DiscoveryTest;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.adapter.ChildClassificationAdapter;
import com.bradarel.hqsm_android.home.bean.FeatureChildStairBean;
import com.bradarel.hqsm_android.home.bean.SecondClassificationBean;
import com.bradarel.hqsm_android.home.bean.ThreeClassificationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClassificationTabTest extends DiscoveryTest {

    @Test
    public void theTabListsLevelsAndAThirdLevelOpensItsCourses() throws Exception {
        Activity main = home();
        tapText(main, "分类");
        waitForText(main, "场景建模");
        // Tapping position 1 of the first-level list replaces the second-level rows of position 0,
        // so the earlier level's name must be gone.
        tap(main.findViewById(R.id.lv_father), 1);
        waitForText(main, "分镜预演");
        assertFalse(texts(main).contains("场景建模"));
        android.support.v7.widget.RecyclerView child = main.findViewById(R.id.rv_child);
        // The grid inside the first second-level row holds that row's third-level cells; tapping
        // cell 1 starts the course list for that level.
        tap(child.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.gv_childclassification), 1);
        Activity list = next();
        assertEquals(ClassListActivity.class, list.getClass());
        // Extras id 202 and type 1 name the third-level category the list loads, the same pair
        // CourseTest.course opens ClassListActivity with.
        assertEquals(202, list.getIntent().getIntExtra("id", 0));
        assertEquals(1, list.getIntent().getIntExtra("type", 0));
        waitForText(list, "表演动画进阶");
        assertTrue(texts(list).contains("角色动画基础"));
        assertTrue(texts(list).contains("表演动画"));
    }

    @Test
    public void aRecycledSecondLevelRowWithoutThirdLevelKeepsNoGrid() {
        // Only full gets third-level entries; empty gets none set.
        FeatureChildStairBean full = new FeatureChildStairBean(), empty = new FeatureChildStairBean();
        full.setThreeLevel(Collections.singletonList(new FeatureChildStairBean.ThreeLevelBean()));
        // The activity supplies the context and theme the row layout is inflated with.
        Activity activity = launch(FeaturesActivity.class, new Intent());
        ChildClassificationAdapter adapter = new ChildClassificationAdapter(activity, Arrays.asList(full, empty));
        ChildClassificationAdapter.SecondHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding one holder to position 0 and then 1 reuses it, so a grid adapter or click
        // listener from the first bind would still be there.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        GridView grid = row.itemView.findViewById(R.id.gv_childclassification);
        assertNull(grid.getAdapter());
        assertNull(grid.getOnItemClickListener());

        // The tab's adapter takes SecondClassificationBean, and its null third-level list is the
        // empty case here.
        ChildClassificationFragmentAdapter tab = new ChildClassificationFragmentAdapter(activity, Arrays.asList(
                new SecondClassificationBean("建模", Collections.singletonList(new ThreeClassificationBean())),
                new SecondClassificationBean("动画", null)));
        ChildClassificationFragmentAdapter.SecondHolder tabRow = tab.onCreateViewHolder(new FrameLayout(activity), 0);
        tab.onBindViewHolder(tabRow, 0);
        tab.onBindViewHolder(tabRow, 1);
        grid = tabRow.itemView.findViewById(R.id.gv_childclassification);
        assertNull(grid.getAdapter());
        assertNull(grid.getOnItemClickListener());
    }
}
