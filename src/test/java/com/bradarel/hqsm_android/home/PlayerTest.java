/*
 * Plays course lessons in the video player, using CourseTest helpers for users, courses, server
 * calls and moving playback time forward. The first test follows one logged-in user through a
 * lesson: the clarity choices, the study count, the lesson and points recorded on the server, the
 * automatic move to the next lesson, and where the course resumes when reopened. The second test
 * checks the end of the trial for three viewers in turn. They are a guest, a non-VIP user with
 * points, and a VIP whose membership end is written straight into the server's user store through
 * reflection.
 */
package com.bradarel.hqsm_android.home;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PlayerTest extends CourseTest {

    @Test
    public void aLessonPlaysWithItsClaritiesIsRecordedMovesOnAndIsResumed() throws Exception {
        videos();
        login(newUser(), PASSWORD);
        String uid = MyApplication.userInfoBean.getData().getGId() + "";
        // The points are read before playing, so the check after the first lesson can expect
        // exactly two more.
        int points = call("user/userInfo", null, "userId", uid).getJSONObject("data").getIntValue("gUserIntegral");
        final PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        waitForText(play, "立即学习");
        play.findViewById(R.id.tv_study).performClick();
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) playing(play);
        player.clarity.performClick();
        List<String> clarities = new ArrayList<>();
        for (TextView item : views(player.clarityPopWindow.getContentView(), TextView.class)) clarities.add(item.getText().toString());
        // The clarity popup must list exactly these three labels, in this order.
        assertEquals(Arrays.asList("超清", "高清", "标清"), clarities);
        player.clarityPopWindow.dismiss();

        // Once the screen counts one lesson studied, the server's course detail must name lesson
        // 101 as recently played and the user's points must have risen by 2.
        waitForText(play, "已学习1课时");
        JSONObject detail = call("courseInfo/selectCourseInfo", null, "courseid", "1", "userid", uid).getJSONObject("data");
        assertEquals(101, detail.getIntValue("recentlyPlayed"));
        assertEquals(points + 2, call("user/userInfo", null, "userId", uid).getJSONObject("data").getIntValue("gUserIntegral"));

        // Moving playback past the lesson's length must switch the screen to lesson 102. next()
        // polls for that switch.
        advance(LESSON_MS);
        waitUntil(next(play, 102));
        playing(play);
        waitForText(play, "已学习2课时");
        // Reopening the course the same way as at the start must land on lesson 102, the one
        // played last, and not on 101.
        play.finish();
        assertEquals(102, course(101, "建模入门：从零开始").getClassDirectoryBean().getG_ID());
    }

    /**
     * Two minutes plus one second, which is 121000 ms, so advancing by it always passes a
     * two-minute trial mark.
     */
    private static final int TRIAL_MS = 2 * 60 * 1000 + 1000;

    @Test
    @SuppressWarnings("unchecked")
    public void trialsEndWithTheLoginOrBuyOverlayButNotForAVip() throws Exception {
        videos();
        // a guest on a free lesson: after two minutes, the register / login overlay
        PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        waitForText(play, "立即学习");
        play.findViewById(R.id.tv_study).performClick();
        playing(play);
        advance(TRIAL_MS);
        waitForText(play, "您尚未注册登录，登录后可观看更多哦");
        play.findViewById(R.id.tv_hint_left).performClick();
        // The left button of the guest overlay opens registration.
        assertEquals(RegisterActivity.class, next().getClass());
        play.finish();

        // a non-VIP on a paid lesson with points, reached at the end of the free first one: the buy overlay
        login(newUser(), PASSWORD);
        // In this paid course only the first lesson is playable without buying. Lesson 1002 is
        // reached by letting the first lesson run to its end.
        play = lessons(course(711, "角色绑定高级技巧"));
        assertEquals(Arrays.asList("立即学习", "未购买", "未购买"), statuses(play));
        playLesson(play, 0);
        playing(play);
        advance(LESSON_MS);
        waitUntil(next(play, 1002));
        playing(play);
        advance(TRIAL_MS);
        waitForText(play, "试看结束，该课程需要购买后才能观看哦");
        // For a non-VIP user, the left overlay button turns into a buy button that opens the
        // purchase panel.
        TextView left = (TextView) play.findViewById(R.id.tv_hint_left);
        assertEquals("立即购买", left.getText().toString());
        left.performClick();
        assertPurchasePanel(play);
        play.finish();

        // a VIP watches the same lesson on
        String vip = newUser();
        // The new user's record is found by phone number, and its VIP end is set to one day ahead
        // (86400000 ms = 24 h).
        for (JSONObject user : ((Map<Integer, JSONObject>) field(field(SERVER, "store"), "users")).values()) {
            if (vip.equals(user.getString("gUserPhone"))) user.put("vipEnd", System.currentTimeMillis() + 86400000L);
        }
        login(vip, PASSWORD);
        play = lessons(course(711, "角色绑定高级技巧"));
        // For the VIP all three lessons are playable. The second one keeps playing past the trial
        // length, and its overlay stays hidden.
        assertEquals(Arrays.asList("立即学习", "立即学习", "立即学习"), statuses(play));
        playLesson(play, 1);
        JZVideoPlayer player = playing(play);
        advance(TRIAL_MS);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        assertEquals(View.GONE, play.findViewById(R.id.fl_hint).getVisibility());
    }

    /**
     * Returns a condition for waitUntil that becomes true once the screen's current lesson id
     * equals the given lesson.
     */
    private static Callable<Boolean> next(final PlayDirectoryActivity play, final int lesson) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return play.getClassDirectoryBean().getG_ID() == lesson;
            }
        };
    }

    /** A VIP membership is bought with money, which a new user lacks: the server's record of it is set directly. */
    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class of the owner and not at its
        // superclasses, so the name must be declared there. setAccessible lets a private field be
        // read.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
