/*
 * Holds one feature item's display and pricing values in private fields with plain getters and
 * setters, plus a type int that can be set at construction. Nothing here computes from the values;
 * for example, discount and moneys sit side by side and are never combined.
 */
package com.bradarel.hqsm_android.home.bean;

public class FeaturesBean {

    private String app_img;
    private int studyNums;
    private int mins;
    private int courseNum;
    private int sortid;
    private String G_TITLE;
    private int discount;
    private int moneys;
    private String G_IMG;

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public int getStudyNums() {
        return studyNums;
    }

    public void setStudyNums(int studyNums) {
        this.studyNums = studyNums;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String g_TITLE) {
        G_TITLE = g_TITLE;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getMoneys() {
        return moneys;
    }

    public void setMoneys(int moneys) {
        this.moneys = moneys;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    /**
     * Declared after the other accessors, which has no effect. It stays 0 when the no-argument
     * constructor is used.
     */
    private int type;

    /**
     * Needed because declaring FeaturesBean(int) removes the implicit no-argument constructor;
     * without it, new FeaturesBean() would not compile.
     */
    public FeaturesBean() {
    }

    /**
     * Sets only type; for example, new FeaturesBean(2) gives type 2, with every other field left
     * at 0 or null.
     */
    public FeaturesBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
