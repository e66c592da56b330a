package com.bradarel.hqsm_android.mine;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.AppTest;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.fragments.MineFragment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logs in and opens the mine tab the way a tap does. */
public abstract class MineTest extends AppTest {

    protected static MainActivity mineTab(String phone) throws Exception {
        final MainActivity main = (MainActivity) login(phone, PASSWORD);
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabmenu)).getChildAt(1);
        bar.getChildAt(3).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View view = mine(main);
                return view != null && view.isShown() && ((TextView) view.findViewById(R.id.tv_userName)).length() > 0;
            }
        });
        return main;
    }

    protected static View mine(FragmentActivity main) {
        MineFragment fragment = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        return fragment == null ? null : fragment.getView();
    }

    /** Taps a view; ButterKnife's listeners take one tap per frame, so the frame is run after it. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and opens the screen it starts, which must be of the given class. */
    protected static <T extends Activity> T open(View view, Class<T> type) throws Exception {
        tap(view);
        Activity next = next();
        assertEquals(type, next.getClass());
        return type.cast(next);
    }
}
