/*
 * Tracks which permissions of one request are still unanswered. It turns the stream of
 * per-permission results into a single onGranted or onDenied call.
 */
package com.bradarel.hqsm_android.other.runtimepermissions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 一次权限请求的结果：全部允许时 onGranted，任一被拒绝时 onDenied。
 */
public abstract class PermissionsResultAction {
    /**
     * Permissions still awaiting an answer; the request ends when this set becomes empty.
     */
    private final Set<String> mPermissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void register(String[] permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
    }

    /**
     * @return 本次请求是否已结束
     */
    synchronized boolean onResult(String permission, Permissions result) {
        // An unknown or already-answered permission returns false and changes nothing, so repeated
        // or unrelated results are ignored.
        if (!mPermissions.remove(permission)) return false;
        // NOT_FOUND counts as a denial here. Clearing the set makes later results for this request
        // return false.
        if (result != Permissions.GRANTED) {
            mPermissions.clear();
            onDenied(permission);
            return true;
        }
        // For example, with {A, B}, a GRANTED A returns false, and a GRANTED B then empties the
        // set, calls onGranted and returns true.
        if (mPermissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
