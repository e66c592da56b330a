/*
 * Declares an empty class with no fields, constructors or methods beyond Object's.
 */
package com.bradarel.hqsm_android.home.bean;

public class NewStudyClass {
}
