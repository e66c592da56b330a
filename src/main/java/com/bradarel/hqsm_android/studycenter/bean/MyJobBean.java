/*
 * Holds one job entry as an int id, a name and an image string. Each setter stores its argument
 * unchanged; unset Strings stay null and the id stays 0.
 */
package com.bradarel.hqsm_android.studycenter.bean;

/**
 * Describe:   我的职业
 */
public class MyJobBean {

    private int G_ID;
    private String G_NAME;
    private String G_IMG;

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String G_NAME) {
        this.G_NAME = G_NAME;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }
}
