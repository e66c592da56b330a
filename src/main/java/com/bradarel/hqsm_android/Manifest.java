/*
 * Holds the custom JPush message permission name as a constant.
 */
package com.bradarel.hqsm_android;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.bradarel.hqsm_android.permission.JPUSH_MESSAGE";
  }
}
