package com.bradarel.hqsm_android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.fragments.PswLoginFragment;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: the stand-in server on this machine, the app's setting pointed at it,
 * activities started from the intents the app sends, the main looper run until the answers arrive.
 */
public abstract class AppTest {
    protected static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("hqsm.server", server.url());
        return server;
    }

    /** The server's demo user: a balance, a pay password (the same as the password) and interests. */
    protected static final String DEMO_PHONE = "13800000000", PASSWORD = "123456";
    private static int users;

    /** Each test starts as a fresh install does: the app's preferences are new, no user is held, taps work. */
    @Before
    public void freshInstall() throws Exception {
        // each Robolectric sandbox has its own server and reads the setting when the app's classes first load there
        System.setProperty("hqsm.server", SERVER.url());
        MyApplication.userInfoBean = null;
        // ButterKnife ignores taps until its re-enable task runs on the main looper, which a new test's looper drops
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Calls the stand-in server directly (a JSON body, or a form when json is null); returns the envelope. */
    protected static JSONObject call(String path, JSONObject json, String... form) throws Exception {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MediaType.get("application/json"), json.toJSONString());
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) builder.add(form[i], form[i + 1]);
            body = builder.build();
        }
        Request request = new Request.Builder().url(SERVER.url() + "controller/" + path).post(body).build();
        return JSONObject.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** Registers a new user on the server, with interests set so that a login opens the main screen; returns the phone. */
    protected static String newUser() throws Exception {
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000 + ++users) % 100000000);
        call("user/sendCode", null, "phone", phone, "type", "1");
        JSONObject user = new JSONObject();
        user.put("gUserName", "学员" + phone.substring(7));
        user.put("gUserPassword", PASSWORD);
        user.put("gUserPhone", phone);
        user.put("gUserPhoneSource", "+86");
        user.put("code", SERVER.lastCode(phone, "1"));
        user.put("type", "1");
        JSONObject registered = call("user/regisUser", user);
        JSONObject like = new JSONObject();
        like.put("gId", registered.getJSONObject("data").getString("gId"));
        like.put("gUserLike", "建模");
        call("user/updateUserInfo", like);
        return phone;
    }

    /** Logs in through the login screen's password page; returns the screen the app opens then. */
    protected static Activity login(String phone, String password) throws Exception {
        FragmentActivity login = launch(LoginActivity.class, new Intent());
        View page = null;
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PswLoginFragment) page = fragment.getView();
        }
        ((EditText) page.findViewById(R.id.user_phone_et)).setText(phone);
        ((EditText) page.findViewById(R.id.psw_et)).setText(password);
        page.findViewById(R.id.login_tv).performClick();
        return next();
    }

    /** Runs the main looper (its clock included) until the condition holds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    protected interface Step {
        void run() throws Exception;
    }

    /**
     * Takes the step while the answers to requests whose path ends with one of these (every request when none is
     * named) are held back, then lets them come and handles them.
     */
    protected static void holdingAnswers(Step step, final String... paths) throws Exception {
        Field field = OkGo.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient plain = (OkHttpClient) field.get(OkGo.getInstance());
        final Semaphore gate = new Semaphore(0);
        field.set(OkGo.getInstance(), plain.newBuilder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            if (paths.length == 0 || Arrays.stream(paths).anyMatch(path::endsWith)) {
                gate.acquireUninterruptibly();
                gate.release();
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            step.run();
        } finally {
            gate.release();
            field.set(OkGo.getInstance(), plain);
        }
        answered();
    }

    /** Runs the main looper until every request sent has its answer handled. */
    protected static void answered() throws Exception {
        waitUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Ends the test's pending requests (a cancelled one answers nothing) and closes the screens it opened, as leaving
     * the app does, so no answer, timer or listener of theirs reaches the next test.
     */
    @After
    public void closeScreens() {
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }

    /** Waits for the app to start its next activity, then creates and shows it. */
    protected static Activity next() throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                do { // system screens (e.g. a permission request) have no component of the app
                    started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                } while (started[0] != null && started[0].getComponent() == null);
                return started[0] != null;
            }
        });
        return launch(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]);
    }

    /** Waits until the screen shows the text. */
    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(text);
            }
        });
    }

    /** The texts a person sees on the screen. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the screen into target/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
