package com.bradarel.hqsm_android.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.AppState;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Course discovery as a guest, on a tall screen that shows whole lists: helpers to tap rows and to read the screen the app asks for. */
@Config(qualifiers = "w400dp-h3000dp")
public abstract class DiscoveryTest extends AppTest {

    @Before
    public void guest() {
        AppState.getInstance().setLogin(false);
        MyApplication.userInfoBean = null;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /** Waits for the intent of the app's next screen (system screens skipped) without opening it. */
    protected static Intent started(Class<?> expected) throws Exception {
        final Intent[] out = new Intent[1];
        shadowOf(Looper.getMainLooper()).idle(); // e.g. a debounced click enables its view again
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                do {
                    out[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                } while (out[0] != null && out[0].getComponent() == null);
                return out[0] != null;
            }
        });
        assertEquals(expected.getName(), out[0].getComponent().getClassName());
        return out[0];
    }

    /** Waits until the list shows at least n rows. */
    protected static <T extends View> T rows(final T list, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (list instanceof AdapterView) {
                    return ((AdapterView) list).getAdapter() != null && ((AdapterView) list).getAdapter().getCount() >= n;
                }
                return ((ViewGroup) list).getChildCount() >= n;
            }
        });
        return list;
    }

    /** Taps row pos of a list. */
    protected static void tap(View list, final int pos) throws Exception {
        if (list instanceof AdapterView) {
            AdapterView v = rows((AdapterView) list, pos + 1);
            v.performItemClick(v.getAdapter().getView(pos, null, v), pos, pos);
        } else {
            final RecyclerView rv = (RecyclerView) list;
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return rv.findViewHolderForAdapterPosition(pos) != null;
                }
            });
            rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        }
    }

    /** The home tab of the app's main screen, as a guest sees it once its categories have come. */
    protected static Activity home() throws Exception {
        Activity main = launch(MainActivity.class, new Intent());
        waitForText(main, "更多");
        return main;
    }

    /** Scrolls the list under a refresh layout to its end and drags on, as a person loads more. */
    protected static void loadMore(View refresh, RecyclerView list) {
        list.scrollBy(0, 100000);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** Taps the shown view with this text (or its first clickable parent). */
    protected static void tapText(Activity activity, String text) throws Exception {
        waitForText(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
