/*
 * Holds one menu entry's values, shaped like the sample record in the comment below, plus an
 * isSelect flag kept alongside them; the accessors store and return values unchanged.
 */
package com.bradarel.hqsm_android.home.bean;

public class MenuItemBean {


    /**
     * G_ID : 3
     * G_SUPER : 0
     * G_NAME : 造价文员
     * G_CREATETIME : 1527216711000
     * G_RANK : 1
     * G_IMG : null
     */

    private int G_ID;
    private int G_SUPER;
    private String G_NAME;
    /**
     * A long, because the sample value 1527216711000 exceeds the int maximum of 2147483647.
     */
    private long G_CREATETIME;
    private int G_RANK;
    /**
     * Typed Object, matching the null in the sample; callers must null-check and cast it before
     * use.
     */
    private Object G_IMG;
    /**
     * A public field with no accessors; it defaults to false and is read and written directly.
     */
    public boolean isSelect;

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int G_ID) {
        this.G_ID = G_ID;
    }

    public int getG_SUPER() {
        return G_SUPER;
    }

    public void setG_SUPER(int G_SUPER) {
        this.G_SUPER = G_SUPER;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String G_NAME) {
        this.G_NAME = G_NAME;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long G_CREATETIME) {
        this.G_CREATETIME = G_CREATETIME;
    }

    public int getG_RANK() {
        return G_RANK;
    }

    public void setG_RANK(int G_RANK) {
        this.G_RANK = G_RANK;
    }

    public Object getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(Object G_IMG) {
        this.G_IMG = G_IMG;
    }
}
