/*
 * Robolectric tests of the two start paths from SplashActivity, using launch, next, waitUntil,
 * call, texts and screenshot from AppTest. The first-run test checks that the guide pager shows
 * one page per image the server returns and reveals the go button only on the last page, and that
 * the button opens login. The later-run test clears the first-run flag before launching, then
 * waits for the home screen's server text.
 */
package com.bradarel.hqsm_android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.other.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as its host runs it: the launcher activity, the splash delay, then the guide (first
 * run) or the main screen. Each run prints the activities passed and the texts shown, and draws the
 * last screen into target/. `mvn -B test -Dtest=AppStartTest` is the start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    /**
     * Prints the path taken, the visible texts of the last activity and what screenshot returns
     * for the file named after the run.
     */
    private static void report(String run, Activity last, String path) throws Exception {
        System.out.println("== " + run + ": " + path);
        System.out.println("   texts: " + texts(last));
        System.out.println("   screenshot: " + screenshot(last, "start-" + run));
    }

    @Test
    public void firstRunGoesFromTheSplashThroughTheGuideToLogin() throws Exception {
        launch(SplashActivity.class, new Intent());
        Activity guide = next();
        assertEquals(GuideActivity.class, guide.getClass());
        final ViewPager pager = guide.findViewById(R.id.headViewPagers);
        // The adapter is set and the pages are laid out later, so the test waits before counting
        // or paging.
        waitUntil(() -> pager.getAdapter() != null && pager.getWidth() > 0);
        // The expected page count comes from the same server request with type 1, so the test
        // follows whatever images the server returns.
        int pages = call("index/selectIndexImage", null, "type", "1").getJSONArray("data").size();
        assertEquals(pages, pager.getAdapter().getCount());
        View go = guide.findViewById(R.id.bt_gomain);
        assertEquals(View.GONE, go.getVisibility());
        // Jumps straight to the last page without a smooth scroll, then idles the main looper so
        // the page-change callback runs before the visibility check.
        pager.setCurrentItem(pages - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        report("first", login, "SplashActivity -> GuideActivity -> LoginActivity");
    }

    @Test
    public void laterRunsOpenTheMainScreenWithTheHomeTabShowingServerData() throws Exception {
        // Set before launch so the splash goes past the guide to the main screen.
        AppState.getInstance().setIsFirst(false);
        launch(SplashActivity.class, new Intent());
        final Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        // Home data loads from the server, so the test waits until its texts appear before
        // asserting on them.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains("更多");
            }
        });
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("建模"));
        report("later", main, "SplashActivity -> MainActivity");
    }
}
