package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Opens a course the way a tap on its card in a category's course list does. */
public abstract class CourseTest extends AppTest {

    /** Each test starts as a guest (the app's state outlives a test's application). */
    @Before
    public void asGuest() {
        AppState.getInstance().setLogin(false);
    }

    /** Runs what the last taps left queued (ButterKnife enables clicks again there, for every later test). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the card named NAME in the list of the third-level category STAIR; waits for the lessons. */
    protected static PlayDirectoryActivity course(int stair, final String name) throws Exception {
        final ClassListActivity list = launch(ClassListActivity.class, new Intent().putExtra("id", stair).putExtra("type", 1));
        waitForText(list, name);
        tap(list.getWindow().getDecorView(), name);
        final PlayDirectoryActivity play = (PlayDirectoryActivity) next();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return play.getClassDirectoryBean() != null && PlayDetailParentFragment.detailBean != null;
            }
        });
        return play;
    }

    protected static final int LESSON_MS = 3 * 60 * 1000;

    /** Every lesson video plays as a three-minute video whose first frame shows at once. */
    protected static void videos() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(LESSON_MS, 0);
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    /**
     * Hands the player its surface, as the system does once its view is attached; waits until it plays.
     * The video starts at 0: the positions that the library saves per video (an earlier part's stop) are cleared.
     */
    protected static JZVideoPlayer playing(PlayDirectoryActivity play) throws Exception {
        final JZVideoPlayer player = (JZVideoPlayer) play.findViewById(R.id.videoplayer);
        JZUtils.clearSavedProgress(play, null);
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING;
            }
        });
        return player;
    }

    /** Waits until a text on the screen contains PART. */
    protected static void waitForPart(final Activity activity, final String part) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).toString().contains(part);
            }
        });
    }

    /** Taps the row of the list under ROOT that shows TEXT. */
    protected static void tap(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                View row = view;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                return;
            }
        }
    }

    /** Lets the playing video run on for MS milliseconds. */
    protected static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(JZMediaManager.instance().mMediaHandlerThread.getLooper()).idle();
    }

    /** Opens the lessons tab and waits for its rows. */
    protected static PlayDirectoryActivity lessons(final PlayDirectoryActivity play) throws Exception {
        play.findViewById(R.id.rb_directory).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return statuses(play).size() > 0;
            }
        });
        return play;
    }

    /** The status labels of the lesson rows shown. */
    protected static List<String> statuses(PlayDirectoryActivity play) {
        List<String> out = new ArrayList<>();
        for (View row : views(play.getWindow().getDecorView(), View.class)) {
            if (row.getId() == R.id.lin) out.add(((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        }
        return out;
    }

    /** Taps the play icon of lesson row INDEX. */
    protected static void playLesson(PlayDirectoryActivity play, int index) throws Exception {
        lessons(play);
        List<View> rows = new ArrayList<>();
        for (View row : views(play.getWindow().getDecorView(), View.class)) if (row.getId() == R.id.lin) rows.add(row);
        rows.get(index).findViewById(R.id.iv_play).performClick();
    }

    /** The purchase panel (BuySkipVipActivity, a fragment) is open over the course. */
    protected static void assertPurchasePanel(final PlayDirectoryActivity play) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment fragment : play.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BuySkipVipActivity) return true;
                }
                return false;
            }
        });
    }

    /** The views of the type under ROOT that are shown, in order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (!root.isShown()) return out;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
