/*
 * Holds one category entry's id, super, name, rank, image and creation time as plain stored
 * values, plus a selection flag that starts false and changes only through setSelect. It has the
 * same fields and accessors as FeatureChildStairBean.ThreeLevelBean but no list of children.
 */
package com.bradarel.hqsm_android.home.bean;

public class FeatureOneStairBean {

    private long G_CREATETIME;
    private int G_ID;
    private String G_IMG;
    private String G_NAME;
    /**
     * G_RANK is stored as given; nothing here sorts by it or checks it.
     */
    private int G_RANK;
    private int G_SUPER;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int g_ID) {
        G_ID = g_ID;
    }

    public int getG_SUPER() {
        return G_SUPER;
    }

    public void setG_SUPER(int g_SUPER) {
        G_SUPER = g_SUPER;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String g_NAME) {
        G_NAME = g_NAME;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        G_CREATETIME = g_CREATETIME;
    }

    public int getG_RANK() {
        return G_RANK;
    }

    public void setG_RANK(int g_RANK) {
        G_RANK = g_RANK;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }
}
