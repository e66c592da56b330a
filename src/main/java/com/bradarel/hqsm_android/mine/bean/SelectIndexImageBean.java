/*
 * Stores one record of content, link, image, type, version and timestamp values. Each value has a
 * getter and a setter that only read or overwrite its field.
 */
package com.bradarel.hqsm_android.mine.bean;

public class SelectIndexImageBean {

    private String G_CONTENT;
    private long G_UPDATETIME;
    private String G_LINK;
    private int G_ID;
    private int G_TYPE;
    private long G_CREATETIME;
    private int G_VERSION;
    private String G_IMG;

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    public String getG_LINK() {
        return G_LINK;
    }

    public void setG_LINK(String g_LINK) {
        G_LINK = g_LINK;
    }

    public int getG_ID() {
        return G_ID;
    }

    /**
     * Here the parameter has the same name as the field, so this. is required. Without it, the
     * parameter would be assigned to itself and the field would stay at its default.
     */
    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public long getG_UPDATETIME() {
        return G_UPDATETIME;
    }

    public void setG_UPDATETIME(long G_UPDATETIME) {
        this.G_UPDATETIME = G_UPDATETIME;
    }

    public int getG_TYPE() {
        return G_TYPE;
    }

    public void setG_TYPE(int G_TYPE) {
        this.G_TYPE = G_TYPE;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long G_CREATETIME) {
        this.G_CREATETIME = G_CREATETIME;
    }

    public int getG_VERSION() {
        return G_VERSION;
    }

    public void setG_VERSION(int G_VERSION) {
        this.G_VERSION = G_VERSION;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String G_IMG) {
        this.G_IMG = G_IMG;
    }
}
