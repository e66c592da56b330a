/*
 * Stores one item record made of uppercase-named value fields with plain accessors, plus an
 * isSelect flag that no other member reads or writes. Selection state is therefore changed only by
 * whatever code calls setSelect.
 */
package com.bradarel.hqsm_android.mine.bean;

/**
 * 职业信息bean
 */

public class OccupationBean {

    private int G_ID;
    private long G_UPDATETIME;
    private String G_TITLE;
    private int G_TYPE;
    private long G_CREATETIME;
    private int discount;
    private int G_VERSION;
    private String G_CONTENT;
    /**
     * G_CONTENT and content are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String content;
    private String G_IMG;
    private String job_image;
    /**
     * Because the getter is named isSelect and the setter setSelect, the JavaBeans property name
     * is select, not isSelect. The flag starts false.
     */
    private boolean isSelect;

    public int getG_ID() {
        return G_ID;
    }

    /**
     * The parameter g_ID differs in case from the field G_ID, so the bare assignment reaches the
     * field without needing this.
     */
    public void setG_ID(int g_ID) {
        G_ID = g_ID;
    }

    public long getG_UPDATETIME() {
        return G_UPDATETIME;
    }

    public void setG_UPDATETIME(long g_UPDATETIME) {
        G_UPDATETIME = g_UPDATETIME;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String g_TITLE) {
        G_TITLE = g_TITLE;
    }

    public int getG_TYPE() {
        return G_TYPE;
    }

    public void setG_TYPE(int g_TYPE) {
        G_TYPE = g_TYPE;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        G_CREATETIME = g_CREATETIME;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getG_VERSION() {
        return G_VERSION;
    }

    public void setG_VERSION(int g_VERSION) {
        G_VERSION = g_VERSION;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    public String getJob_image() {
        return job_image;
    }

    public void setJob_image(String job_image) {
        this.job_image = job_image;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
