package com.bradarel.hqsm_android.home;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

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
        int points = call("user/userInfo", null, "userId", uid).getJSONObject("data").getIntValue("gUserIntegral");
        final PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        waitForText(play, "立即学习");
        play.findViewById(R.id.tv_study).performClick();
        JZVideoPlayerStandard player = (JZVideoPlayerStandard) playing(play);
        player.clarity.performClick();
        List<String> clarities = new ArrayList<>();
        for (TextView item : views(player.clarityPopWindow.getContentView(), TextView.class)) clarities.add(item.getText().toString());
        assertEquals(Arrays.asList("超清", "高清", "标清"), clarities);
        player.clarityPopWindow.dismiss();

        waitForText(play, "已学习1课时");
        JSONObject detail = call("courseInfo/selectCourseInfo", null, "courseid", "1", "userid", uid).getJSONObject("data");
        assertEquals(101, detail.getIntValue("recentlyPlayed"));
        assertEquals(points + 2, call("user/userInfo", null, "userId", uid).getJSONObject("data").getIntValue("gUserIntegral"));

        advance(LESSON_MS);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return play.getClassDirectoryBean().getG_ID() == 102;
            }
        });
        playing(play);
        waitForText(play, "已学习2课时");
        play.finish();
        assertEquals(102, course(101, "建模入门：从零开始").getClassDirectoryBean().getG_ID());
    }
}
