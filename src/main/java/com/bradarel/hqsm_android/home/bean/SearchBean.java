/*
 * Holds a single course name string behind a getter and a setter.
 */
package com.bradarel.hqsm_android.home.bean;

public class SearchBean {

    private String G_COURSE_NAME;

    public String getG_COURSE_NAME() {
        return G_COURSE_NAME;
    }

    public void setG_COURSE_NAME(String G_COURSE_NAME) {
        this.G_COURSE_NAME = G_COURSE_NAME;
    }
}
