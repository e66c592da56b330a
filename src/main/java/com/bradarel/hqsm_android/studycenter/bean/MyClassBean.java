/*
 * Flat record for one course entry, with no envelope or nested types. It holds course fields, an
 * int user id and three long time fields. Every accessor reads or writes exactly one field, with
 * no checks or conversion.
 */
package com.bradarel.hqsm_android.studycenter.bean;

/**
 * Describe:  我的课程
 */
public class MyClassBean {

    private String G_COURSE_IMG;
    private int G_USER_ID;
    private int studyNum;
    /**
     * G_GOODS_ID is a String while G_ID and G_USER_ID are int, so it must be compared with equals
     * rather than ==.
     */
    private String G_GOODS_ID;
    /**
     * G_PAY_TIME, G_VALIDITY_TIME and G_CREATETIME are long, so values beyond the int range fit
     * without overflow. Each reads 0 when unset.
     */
    private long G_PAY_TIME;
    private String G_RELATED_COURSE;
    private long G_VALIDITY_TIME;
    private int G_ID;
    private String G_COURSE_NAME;
    private int G_COURSE_DIFFICUITY;
    private int G_LESSON_NUM;
    private long G_CREATETIME;
    /**
     * studyStatus is free text and null until set, so guard against null before comparing it.
     */
    private String studyStatus;

    public String getG_COURSE_IMG() {
        return G_COURSE_IMG;
    }

    public void setG_COURSE_IMG(String G_COURSE_IMG) {
        this.G_COURSE_IMG = G_COURSE_IMG;
    }

    public int getG_USER_ID() {
        return G_USER_ID;
    }

    public void setG_USER_ID(int G_USER_ID) {
        this.G_USER_ID = G_USER_ID;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public String getG_GOODS_ID() {
        return G_GOODS_ID;
    }

    public void setG_GOODS_ID(String G_GOODS_ID) {
        this.G_GOODS_ID = G_GOODS_ID;
    }

    public long getG_PAY_TIME() {
        return G_PAY_TIME;
    }

    public void setG_PAY_TIME(long G_PAY_TIME) {
        this.G_PAY_TIME = G_PAY_TIME;
    }

    public String getG_RELATED_COURSE() {
        return G_RELATED_COURSE;
    }

    public void setG_RELATED_COURSE(String G_RELATED_COURSE) {
        this.G_RELATED_COURSE = G_RELATED_COURSE;
    }

    /**
     * Returns the stored long unchanged. This class makes no comparison of it against the current
     * time.
     */
    public long getG_VALIDITY_TIME() {
        return G_VALIDITY_TIME;
    }

    public void setG_VALIDITY_TIME(long G_VALIDITY_TIME) {
        this.G_VALIDITY_TIME = G_VALIDITY_TIME;
    }

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public String getG_COURSE_NAME() {
        return G_COURSE_NAME;
    }

    public void setG_COURSE_NAME(String G_COURSE_NAME) {
        this.G_COURSE_NAME = G_COURSE_NAME;
    }

    public int getG_COURSE_DIFFICUITY() {
        return G_COURSE_DIFFICUITY;
    }

    public void setG_COURSE_DIFFICUITY(int G_COURSE_DIFFICUITY) {
        this.G_COURSE_DIFFICUITY = G_COURSE_DIFFICUITY;
    }

    public int getG_LESSON_NUM() {
        return G_LESSON_NUM;
    }

    public void setG_LESSON_NUM(int G_LESSON_NUM) {
        this.G_LESSON_NUM = G_LESSON_NUM;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long G_CREATETIME) {
        this.G_CREATETIME = G_CREATETIME;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }
}
