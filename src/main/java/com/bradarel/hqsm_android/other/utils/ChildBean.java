/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradarel.hqsm_android.other.utils;

public class ChildBean {
}
