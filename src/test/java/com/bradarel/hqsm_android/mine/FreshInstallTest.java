package com.bradarel.hqsm_android.mine;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.AppState;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;

/**
 * Each test starts as a fresh install and leaves none of its login behind: AppState's singleton would
 * otherwise keep the preferences of an earlier test's application. The app's classes read the server's
 * address once per Robolectric sandbox, and each sandbox starts its own server: point it at this one.
 */
public abstract class FreshInstallTest extends AppTest {
    @Before
    @After
    public void freshInstall() throws Exception {
        System.setProperty("hqsm.server", SERVER.url());
        Field state = AppState.class.getDeclaredField("appState");
        state.setAccessible(true);
        state.set(null, null);
        MyApplication.userInfoBean = null;
    }
}
