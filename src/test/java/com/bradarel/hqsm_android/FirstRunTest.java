package com.bradarel.hqsm_android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bradarel.hqsm_android.mine.SandboxServerTest;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends SandboxServerTest {

    @Test
    public void theGuideShowsTheServersPagesItsLastPageLeadsToLoginAndTheNextStartToMain() throws Exception {
        launch(SplashActivity.class, new Intent());
        Activity guide = next();
        assertEquals(GuideActivity.class, guide.getClass());
        final ViewPager pager = guide.findViewById(R.id.headViewPagers);
        waitUntil(() -> pager.getAdapter() != null && pager.getWidth() > 0);
        int pages = call("index/selectIndexImage", null, "type", "1").getJSONArray("data").size();
        assertEquals(pages, pager.getAdapter().getCount());
        View go = guide.findViewById(R.id.bt_gomain);
        assertEquals(View.GONE, go.getVisibility());
        pager.setCurrentItem(pages - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertEquals(LoginActivity.class, next().getClass());

        launch(SplashActivity.class, new Intent());
        assertEquals(MainActivity.class, next().getClass());
    }
}
