package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.HisClassActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.activitys.StudentStoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeacherAndStoryTest extends DiscoveryTest {

    @Test
    public void aStoryFromTheHomeTabShowsTheStudent() throws Exception {
        Activity main = home();
        tap(rows(main.findViewById(R.id.rcf_story), 3), 2);
        Activity story = next();
        assertEquals(StudentStoryActivity.class, story.getClass());
        List<String> texts = texts(story);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("思思", "10个月", "任职：角色动画师", "薪资：10000")));
    }

    @Test
    public void aTeachersCoursesOpenForAGuest() throws Exception {
        Activity his = launch(HisClassActivity.class, new Intent().putExtra("id", 1));
        waitForText(his, "PBR材质制作");
        RecyclerView courses = his.findViewById(R.id.recyclerView);
        assertEquals(3, courses.getAdapter().getItemCount());
        tap(courses, 0);
        Intent course = started(PlayDirectoryActivity.class);
        assertEquals(1, course.getIntExtra("courseid", 0));
        assertEquals(0, course.getIntExtra("userid", -1));
    }
}
