/*
 * Drives the home screens under Robolectric and checks where taps lead. A story row opens the
 * student's story page with that student's details. A course's teacher card opens the teacher's
 * class list, and the first course there reopens the player with the right course id and user id.
 * The navigation and text helpers come from DiscoveryTest.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bradarel.hqsm_android.MyApplication;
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
        // The item at index 2 of the story list is tapped. The story page that opens must then
        // show all four listed texts.
        tap(rows(main.findViewById(R.id.rcf_story), 3), 2);
        Activity story = next();
        assertEquals(StudentStoryActivity.class, story.getClass());
        List<String> texts = texts(story);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("思思", "10个月", "任职：角色动画师", "薪资：10000")));
    }

    @Test
    public void aCoursesTeacherCardListsThatTeachersCoursesForAGuestAndAUser() throws Exception {
        // The guest pass runs first because nothing logs out, so once the second pass logs in it
        // stays logged in.
        for (boolean user : new boolean[]{false, true}) {
            if (user) login(newUser(), PASSWORD);
            Activity course = launch(PlayDirectoryActivity.class, new Intent().putExtra("courseid", 5));
            waitForText(course, "王明");
            tap(course.findViewById(R.id.recyclerView_teacher), 0);
            Intent teacher = started(HisClassActivity.class);
            // The default 0 makes a missing "id" extra fail against the expected 1.
            assertEquals(1, teacher.getIntExtra("id", 0));
            Activity his = launch(HisClassActivity.class, teacher);
            waitForText(his, "PBR材质制作");
            assertTrue(texts(his).contains("王明"));
            RecyclerView courses = his.findViewById(R.id.recyclerView);
            assertEquals(3, courses.getAdapter().getItemCount());
            tap(courses, 0);
            Intent opened = started(PlayDirectoryActivity.class);
            assertEquals(1, opened.getIntExtra("courseid", 0));
            // The default -1 tells a missing "userid" apart from the guest's 0; a logged-in user
            // must pass their own gId.
            assertEquals(user ? MyApplication.userInfoBean.getData().getGId() : 0, opened.getIntExtra("userid", -1));
        }
    }
}
