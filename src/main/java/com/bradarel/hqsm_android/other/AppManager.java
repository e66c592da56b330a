/*
 * Tracks open activities in a static list in the order they are added. It can report whether a
 * live instance of a class exists, finish all instances of a class, and return the first
 * MainActivity. Each activity must be added on creation and removed on destruction, or the list
 * keeps finished activities.
 */
package com.bradarel.hqsm_android.other;

import android.app.Activity;

import com.bradarel.hqsm_android.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的页面栈，由 BaseActivity 在 onCreate/onDestroy 中维护。
 */
public class AppManager {
    /**
     * Not synchronized, so it is only consistent when it is used from a single thread such as the
     * UI thread. Adding one activity twice stores it twice.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static boolean isActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // The class must match exactly, so a subclass does not count, and an activity that is
            // already finishing is treated as absent.
            if (activity.getClass() == cls && !activity.isFinishing()) return true;
        }
        return false;
    }

    public static void finishActivity(Class<?> cls) {
        // The loop runs over a copy so that the list can change while activities are being
        // finished without breaking the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) activity.finish();
        }
    }

    public static MainActivity getMainActivity() {
        for (Activity activity : activityStack) {
            // The first MainActivity added is returned even if it is finishing; the method returns
            // null when there is none.
            if (activity instanceof MainActivity) return (MainActivity) activity;
        }
        return null;
    }
}
