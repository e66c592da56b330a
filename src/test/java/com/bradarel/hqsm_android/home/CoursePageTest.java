/*
 * Exercises the course page, PlayDirectoryActivity, against the test server: its detail, lessons
 * and questions tabs, the favourite and like toggles, evaluations, and what answers do when they
 * arrive after the page has closed. Most tests open a course through CourseTest.course, which
 * waits until both the current lesson and the static PlayDetailParentFragment.detailBean are set;
 * tests that need a user log in first, so the page's requests carry that user. Two tests bind
 * PlayDetailAdapter directly, and leaveBeforeAnswers uses holdingAnswers to let held answers reach
 * a page already destroyed.
 */
package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.AllEvaluationActivity;
import com.bradarel.hqsm_android.home.activitys.ClassDetailBean;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.adapter.PlayDetailAdapter;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2400dp-tall screen lets each list lay out more of its rows, which texts, statuses and tap
 * can only find while they are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CoursePageTest extends CourseTest {

    @Test
    public void theDetailTabShowsTheCourseAndOpensARelatedOneForAGuest() throws Exception {
        // Stair 101 is the third-level category whose list holds this course.
        PlayDirectoryActivity play = course(101, "硬表面道具建模实战");
        waitForText(play, "干货很多");
        List<String> texts = texts(play);
        // Each of these labels must be on the detail tab; on failure the message lists what was
        // shown.
        for (String text : new String[]{"￥99", "购买", "王明", "掌握硬表面道具建模实战的核心方法", "学生评价（1）"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        waitForText(play, "建模入门：从零开始"); // the related courses come with their own answer
        tap(play.findViewById(R.id.recyclerView_about_class), "建模入门：从零开始");
        PlayDirectoryActivity related = (PlayDirectoryActivity) next();
        assertEquals(1, related.getIntent().getIntExtra("courseid", 0));
        // For a guest, the study button leads to the login screen.
        play.findViewById(R.id.tv_study).performClick();
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void theLessonsTabPlaysOpenLessonsAndSellsLockedOnes() throws Exception {
        PlayDirectoryActivity play = lessons(course(101, "硬表面道具建模实战"));
        // For a guest only the first lesson is open and the other three are marked as not bought.
        assertEquals(Arrays.asList("立即学习", "未购买", "未购买", "未购买"), statuses(play));
        assertTrue(texts(play).contains("￥99"));
        playLesson(play, 1);
        assertEquals(LoginActivity.class, next().getClass());
        // The guest's page is finished so the page opened after login is the one tested.
        play.finish();

        // A new user has bought nothing, so lesson 0 plays and lesson 2 opens the purchase panel.
        login(newUser(), PASSWORD);
        play = lessons(course(101, "硬表面道具建模实战"));
        playLesson(play, 0);
        // Tapping lesson 0 makes it the page's current lesson, with id 501.
        assertEquals(501, play.getClassDirectoryBean().getG_ID());
        assertEquals(cn.jzvd.JZVideoPlayer.CURRENT_STATE_PREPARING, ((cn.jzvd.JZVideoPlayer) play.findViewById(R.id.videoplayer)).currentState);
        playLesson(play, 2);
        assertPurchasePanel(play);
    }

    @Test
    public void favouriteAndLikeToggleOnTheServer() throws Exception {
        login(newUser(), PASSWORD);
        // The user's id as a string, for the direct server calls below.
        final String uid = MyApplication.userInfoBean.getData().getGId() + "";
        PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        waitForText(play, "立即学习");
        final ImageView favourite = (ImageView) play.findViewById(R.id.iv_favorites), like = (ImageView) play.findViewById(R.id.iv_good);
        favourite.performClick();
        like.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return favourite.isSelected() && like.isSelected();
            }
        });
        // Reading the course back from the server for this user shows the taps were stored there,
        // not only drawn on the icons.
        JSONObject detail = call("courseInfo/selectCourseInfo", null, "courseid", "1", "userid", uid).getJSONObject("data");
        assertEquals(1, detail.getIntValue("isCollect"));
        assertEquals(1, detail.getIntValue("isLike"));
        // The liked course must also appear in the user's like list, matched by its courseId field
        // in the raw JSON.
        assertTrue(call("courseLike/courseLikeList", null, "userId", uid, "pageNumber", "1", "pageSize", "10").toString().contains("\"courseId\":1"));
        // A second tap on like undoes it, and the server's isLike goes back to 0.
        like.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !like.isSelected();
            }
        });
        assertEquals(0, call("courseInfo/selectCourseInfo", null, "courseid", "1", "userid", uid).getJSONObject("data").getIntValue("isLike"));
    }

    @Test
    public void theQuestionsTabListsRepliesAndTakesAQuestion() throws Exception {
        login(newUser(), PASSWORD);
        PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        // rb_answer switches the page to its questions tab.
        play.findViewById(R.id.rb_answer).performClick();
        waitForPart(play, "先删除看不到的面，再用减面工具。");
        assertTrue(texts(play).toString().contains("模型面数太多怎么优化？"));
        play.findViewById(R.id.btn_send).performClick();
        // With the field empty, the send tap is answered with a toast asking for content.
        assertEquals("请先填写内容!", ShadowToast.getTextOfLatestToast());
        final EditText question = (EditText) play.findViewById(R.id.et_content);
        question.setText("灯光怎么打？");
        // settle lets ButterKnife enable clicks again after the first tap on btn_send; without it
        // the second tap would be ignored.
        settle();
        play.findViewById(R.id.btn_send).performClick();
        // The field is cleared once the question is taken; the question must then show on the page
        // and in the user's questions on the server.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return question.length() == 0;
            }
        });
        waitForPart(play, "灯光怎么打？");
        String uid = MyApplication.userInfoBean.getData().getGId() + "";
        assertTrue(call("problem/getMyProblem", null, "userId", uid).toString().contains("灯光怎么打？"));
    }

    @Test
    public void anEvaluationIsPostedOnceWhereTheRuleAllowsIt() throws Exception {
        login(newUser(), PASSWORD);
        PlayDirectoryActivity other = course(101, "硬表面道具建模实战"); // a course page left open below
        waitForText(other, "干货很多");
        // The other page's adapter is kept so the end of the test can check this course's reload
        // did not replace it.
        RecyclerView otherDetail = other.findViewById(R.id.recyclerView);
        RecyclerView.Adapter shown = otherDetail.getAdapter();
        PlayDirectoryActivity play = course(101, "建模入门：从零开始");
        waitForText(play, "全部评价 >");
        play.findViewById(R.id.tv_all_eva).performClick();
        AllEvaluationActivity all = (AllEvaluationActivity) next();
        // Course 1 starts with two evaluations: one in each of the first two kinds and none in the
        // third.
        waitForText(all, "全部(2)");
        assertTrue(texts(all).containsAll(Arrays.asList("好评(1)", "中评(1)", "差评(0)")));
        all.findViewById(R.id.btn_evalueation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("很实用");
        dialog.findViewById(R.id.btn_commit).performClick();
        // Committing without a rating is refused with a toast.
        assertEquals("请先为本课程评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb_bar)).setRating(2);
        ((CheckBox) dialog.findViewById(R.id.cb_no_name)).setChecked(false);
        ((Button) dialog.findViewById(R.id.btn_commit)).performClick();
        // A rating of 2, not anonymous, posts the evaluation: the total goes from 2 to 3 and the
        // third kind from 0 to 1.
        waitForText(all, "全部(3)");
        assertTrue(texts(all).contains("差评(1)"));
        // The course page underneath reloads and shows the new total as well.
        waitForText(play, "学生评价（3）");
        all.findViewById(R.id.btn_evalueation).performClick();
        // A second evaluation by the same user is refused with a toast.
        assertEquals("您已经发布过评价，请勿重复评价！", ShadowToast.getTextOfLatestToast());
        // Waits until the page's reload requests are answered before the player is steered.
        answered();
        // the page reloaded its lessons: at the last one, the end of a video plays no other
        JSONArray lessons = call("courseInfo/selectCourseCatalogList", null, "courseid", "1").getJSONArray("data");
        // With the current lesson set to the catalogue's last, ending its video must leave the
        // current lesson where it is.
        play.setPath(lessons.getObject(lessons.size() - 1, ClassDirectoryBean.class));
        play.playComplete();
        assertEquals(lessons.getJSONObject(lessons.size() - 1).getIntValue("G_ID"), play.getClassDirectoryBean().getG_ID());
        assertSame(shown, otherDetail.getAdapter()); // the other course's page did not reload over this one

        // The other course, which this user has not bought, refuses an evaluation with a toast
        // asking to buy first.
        play = course(101, "硬表面道具建模实战");
        waitForText(play, "全部评价 >");
        play.findViewById(R.id.tv_all_eva).performClick();
        all = (AllEvaluationActivity) next();
        waitForText(all, "干货很多");
        all.findViewById(R.id.btn_evalueation).performClick();
        assertEquals("请先购买!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDetailRowsMadeBeforeTheCourseCameShowItOnTheirNextBind() {
        // detailBean is static and read by the adapter; it is null while the holders are made and
        // set only around the bind.
        PlayDetailParentFragment.detailBean = null;
        Activity host = launch(FeaturesActivity.class, new Intent());
        PlayDetailAdapter adapter = new PlayDetailAdapter(host, 1, null, null);
        // Holders of view types 1 and 0 are made with no course loaded, as happens before the
        // detail answer arrives.
        RecyclerView.ViewHolder top = adapter.onCreateViewHolder(new FrameLayout(host), 1);
        adapter.onCreateViewHolder(new FrameLayout(host), 0);
        ClassDetailBean course = new ClassDetailBean();
        course.setG_COURSE_MONEY(99);
        PlayDetailParentFragment.detailBean = course;
        // The bind must fill the price and attach the favourite listener from the course set just
        // before; both are read after detailBean is null again, so they can only come from this
        // bind.
        adapter.onBindViewHolder(top, 0);
        PlayDetailParentFragment.detailBean = null;
        assertEquals("￥99", ((TextView) top.itemView.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(top.itemView.findViewById(R.id.iv_favorites).hasOnClickListeners());
    }

    @Test
    public void answersThatComeAfterTheCoursePageIsLeftChangeNothing() throws Exception {
        // Closing the page while the course detail answer is held must show no toast and leave
        // detailBean null.
        leaveBeforeAnswers(page -> { }, "courseInfo/selectCourseInfo");
        // Here the detail arrives, then the lessons and questions tabs are opened while their
        // lists are held back.
        leaveBeforeAnswers(page -> {
            waitUntil(() -> PlayDetailParentFragment.detailBean != null);
            page.findViewById(R.id.rb_directory).performClick();
            page.findViewById(R.id.rb_answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }, "courseInfo/selectCourseCatalogList", "problem/selectProblemList");
        // Logging in lets the question be sent; its answer is held while the page closes.
        login(newUser(), PASSWORD);
        leaveBeforeAnswers(page -> {
            page.findViewById(R.id.rb_answer).performClick();
            waitForPart(page, "模型面数太多怎么优化？");
            ((EditText) page.findViewById(R.id.et_content)).setText("灯光怎么打？");
            page.findViewById(R.id.btn_send).performClick();
        }, "problem/insertSelective");
    }

    private interface OnPage {
        void take(PlayDirectoryActivity page) throws Exception;
    }

    /** Opens course 1 with the answers to these paths held back, takes the step, leaves the page, then lets the answers come. */
    private static void leaveBeforeAnswers(OnPage step, String... paths) throws Exception {
        // Cleared so that the check after closing shows whether a late answer set it.
        PlayDetailParentFragment.detailBean = null;
        holdingAnswers(() -> {
            // The page is built directly rather than through launch, so it is destroyed inside the
            // held step, before any answer comes, and is not left for closeScreens.
            ActivityController<PlayDirectoryActivity> page = Robolectric.buildActivity(PlayDirectoryActivity.class,
                    new Intent().putExtra("courseid", 1)).setup();
            step.take(page.get());
            // Toasts from the step itself are dropped, so only toasts raised after the page closed
            // are counted.
            ShadowToast.reset();
            // The page is destroyed while answers are still held; holdingAnswers then releases
            // them and waits until they are handled.
            page.pause().stop().destroy();
        }, paths);
        assertEquals(0, ShadowToast.shownToastCount()); // an answer's failure would show "请检查网络"
        // A late detail answer must not have stored its course in the static field.
        assertNull(PlayDetailParentFragment.detailBean);
    }
}
