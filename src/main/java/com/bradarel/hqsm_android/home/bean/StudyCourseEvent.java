/*
 * Declares no fields or methods, so instances differ only by type.
 */
package com.bradarel.hqsm_android.home.bean;

public class StudyCourseEvent {
}
