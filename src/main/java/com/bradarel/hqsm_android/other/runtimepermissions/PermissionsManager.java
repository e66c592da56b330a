/*
 * Runs runtime permission requests for an activity. It first resolves every requested permission
 * it can on the spot: undeclared ones count as NOT_FOUND and ones already held count as GRANTED.
 * It asks the system only for the rest and parks the action in a pending list. The activity's
 * onRequestPermissionsResult must then call notifyPermissionsChange, which offers each result to
 * every pending action and drops the ones that report they are finished.
 */
package com.bradarel.hqsm_android.other.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限请求，结果由页面的 onRequestPermissionsResult 经 notifyPermissionsChange 交回。
 */
public class PermissionsManager {
    /**
     * Created eagerly, so every caller shares one pending list.
     */
    private static final PermissionsManager sInstance = new PermissionsManager();
    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return sInstance;
    }

    /**
     * requestedPermissions is null when the manifest declares none, and a failed package lookup
     * also yields an empty array.
     */
    private String[] manifestPermissions(Activity activity) {
        try {
            String[] permissions = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            return permissions == null ? new String[0] : permissions;
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }

    /**
     * 请求清单中声明且尚未获得的权限（普通权限安装时已获得）。
     */
    public void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        requestPermissionsIfNecessaryForResult(activity, manifestPermissions(activity), action);
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        List<String> declared = Arrays.asList(manifestPermissions(activity));
        List<String> missing = new ArrayList<>();
        // All permissions are registered before they are checked, so that onResult recognises each
        // one as part of this request.
        action.register(permissions);
        // With nothing to ask for, for example when the manifest declares no permissions, the
        // action is granted at once.
        if (permissions.length == 0) {
            action.onGranted();
            return;
        }
        // For example, with {CAMERA, X} where X is undeclared, CAMERA is added to missing and X
        // ends the request as denied before anything is asked. If both were held, the second
        // GRANTED result would empty the set and return after onGranted.
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                if (action.onResult(permission, Permissions.NOT_FOUND)) return;
            } else if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                if (action.onResult(permission, Permissions.GRANTED)) return;
            } else {
                missing.add(permission);
            }
        }
        mPendingActions.add(action);
        // Every request uses request code 1, and results are matched to actions by permission name
        // rather than by code.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // The loop stops at the shorter of the two arrays.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            Permissions result = results[i] == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED;
            // It iterates over a copy because finished actions are removed from the list inside
            // the loop.
            for (PermissionsResultAction action : new ArrayList<>(mPendingActions)) {
                if (action.onResult(permissions[i], result)) mPendingActions.remove(action);
            }
        }
    }
}
