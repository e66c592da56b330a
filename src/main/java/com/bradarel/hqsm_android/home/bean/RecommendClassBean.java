/*
 * Holds one recommended course entry behind plain getters and setters. Many field names match
 * those in OccupationDetailBean.ListsBean. This class is not Comparable, though, and its getters
 * return stored values unchanged. G_NAME and G_APPLIANCE appear only here.
 */
package com.bradarel.hqsm_android.home.bean;

public class RecommendClassBean {
    private String G_COURSE_IMG;
    private int G_COURSE_INTEGEAL;
    private int G_ID;
    private String teacher_name;
    private String G_COURSE_NAME;
    private String G_COURSE_AIMS;
    private String G_NAME;
    private String G_APPLIANCE;
    private int G_LESSON_NUM;
    private int G_IS_FEE;
    /**
     * G_COURSE_MONEY is an int, so any amount it holds is a whole number.
     */
    private int G_COURSE_MONEY;
    private int G_LEAM_NUM;

    public String getG_COURSE_IMG() {
        return G_COURSE_IMG;
    }

    public void setG_COURSE_IMG(String G_COURSE_IMG) {
        // The parameter has the field's exact name and shadows it, so this. is what makes the
        // assignment reach the field. Without it the parameter would be assigned to itself and the
        // field would stay unchanged.
        this.G_COURSE_IMG = G_COURSE_IMG;
    }

    public int getG_COURSE_INTEGEAL() {
        return G_COURSE_INTEGEAL;
    }

    public void setG_COURSE_INTEGEAL(int g_COURSE_INTEGEAL) {
        // Here the parameter name differs in case from the field, so the bare field name already
        // refers to the field.
        G_COURSE_INTEGEAL = g_COURSE_INTEGEAL;
    }

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getG_COURSE_NAME() {
        return G_COURSE_NAME;
    }

    public void setG_COURSE_NAME(String G_COURSE_NAME) {
        this.G_COURSE_NAME = G_COURSE_NAME;
    }

    public String getG_COURSE_AIMS() {
        return G_COURSE_AIMS;
    }

    public void setG_COURSE_AIMS(String G_COURSE_AIMS) {
        this.G_COURSE_AIMS = G_COURSE_AIMS;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String G_NAME) {
        this.G_NAME = G_NAME;
    }

    public String getG_APPLIANCE() {
        return G_APPLIANCE;
    }

    public void setG_APPLIANCE(String G_APPLIANCE) {
        this.G_APPLIANCE = G_APPLIANCE;
    }

    public int getG_LESSON_NUM() {
        return G_LESSON_NUM;
    }

    public void setG_LESSON_NUM(int G_LESSON_NUM) {
        this.G_LESSON_NUM = G_LESSON_NUM;
    }

    public int getG_IS_FEE() {
        return G_IS_FEE;
    }

    public void setG_IS_FEE(int G_IS_FEE) {
        this.G_IS_FEE = G_IS_FEE;
    }

    public int getG_COURSE_MONEY() {
        return G_COURSE_MONEY;
    }

    public void setG_COURSE_MONEY(int G_COURSE_MONEY) {
        this.G_COURSE_MONEY = G_COURSE_MONEY;
    }

    public int getG_LEAM_NUM() {
        return G_LEAM_NUM;
    }

    public void setG_LEAM_NUM(int G_LEAM_NUM) {
        this.G_LEAM_NUM = G_LEAM_NUM;
    }
}
