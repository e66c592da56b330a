package com.bradarel.hqsm_android.home;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** Opens a course the way a tap on its card in a category's course list does. */
public abstract class CourseTest extends AppTest {

    /** Taps the card named NAME in the list of the third-level category STAIR; waits for the lessons. */
    protected static PlayDirectoryActivity course(int stair, final String name) throws Exception {
        final ClassListActivity list = launch(ClassListActivity.class, new Intent().putExtra("id", stair).putExtra("type", 1));
        waitForText(list, name);
        for (TextView view : views(list.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equals(name)) {
                View card = view;
                while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
                card.performClick();
            }
        }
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

    /** Hands the player its surface, as the system does once its view is attached; waits until it plays. */
    protected static JZVideoPlayer playing(PlayDirectoryActivity play) throws Exception {
        final JZVideoPlayer player = (JZVideoPlayer) play.findViewById(R.id.videoplayer);
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING;
            }
        });
        return player;
    }

    /** Lets the playing video run on for MS milliseconds. */
    protected static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(JZMediaManager.instance().mMediaHandlerThread.getLooper()).idle();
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
