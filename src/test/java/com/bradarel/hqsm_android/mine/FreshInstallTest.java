package com.bradarel.hqsm_android.mine;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.AppState;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;

/**
 * Each test starts as a fresh install and leaves none of its login behind: AppState's singleton would
 * otherwise keep the preferences of an earlier test's application.
 */
public abstract class FreshInstallTest extends AppTest {
    @Before
    @After
    public void freshInstall() throws Exception {
        Field state = AppState.class.getDeclaredField("appState");
        state.setAccessible(true);
        state.set(null, null);
        MyApplication.userInfoBean = null;
    }
}
