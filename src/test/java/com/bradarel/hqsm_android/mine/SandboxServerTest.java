package com.bradarel.hqsm_android.mine;

import com.bradarel.hqsm_android.AppTest;

import org.junit.Before;

/**
 * The app's classes read the server's address once per Robolectric sandbox, and each sandbox starts its
 * own stand-in server (AppTest.SERVER): point the address at this sandbox's server before each test.
 */
public abstract class SandboxServerTest extends AppTest {
    @Before
    public void ownServer() {
        System.setProperty("hqsm.server", SERVER.url());
    }
}
