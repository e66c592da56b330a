/*
 * Package-private enum of three possible outcomes when checking a permission.
 */
package com.bradarel.hqsm_android.other.runtimepermissions;

/**
 * 权限类型
 */
enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
