/*
 * Holds one question entry and its reply in a single flat object. The user fields and
 * G_PUT_CONTENT sit beside the G_REPLY_* fields. Every member is a plain getter or setter with no
 * checks, so unset strings read null and unset numbers read 0.
 */
package com.bradarel.hqsm_android.home.bean;

public class QuestionAndAnswerBean {
    /**
     * G_REPLY_TIME and G_CREATETIME are longs, wide enough for values past the int range. All the
     * other numeric fields are ints.
     */
    private long G_REPLY_TIME;
    /**
     * G_USER_SEX is a String, not a number, so callers must compare it as text.
     */
    private String G_USER_SEX;
    private int G_ID;
    private int G_COURSE_ID;
    private String G_USER_NAME;
    private String G_PUT_CONTENT;
    private int G_USER_ID;
    private long G_CREATETIME;
    private int G_VERSION;
    private String G_USER_AVATAR;
    private String G_NAME;
    /**
     * An unset G_REPLY_ID reads 0, the same as a stored 0, so the getter alone cannot tell the two
     * apart.
     */
    private int G_REPLY_ID;
    private String G_REPLY_CONTENT;

    public long getG_REPLY_TIME() {
        return G_REPLY_TIME;
    }

    public void setG_REPLY_TIME(long g_REPLY_TIME) {
        this.G_REPLY_TIME = g_REPLY_TIME;
    }

    public String getG_USER_SEX() {
        return G_USER_SEX;
    }

    public void setG_USER_SEX(String g_USER_SEX) {
        this.G_USER_SEX = g_USER_SEX;
    }

    public int getG_ID() {
        return G_ID;
    }

    public void setG_ID(int g_ID) {
        this.G_ID = g_ID;
    }

    public int getG_COURSE_ID() {
        return G_COURSE_ID;
    }

    public void setG_COURSE_ID(int g_COURSE_ID) {
        this.G_COURSE_ID = g_COURSE_ID;
    }

    public String getG_USER_NAME() {
        return G_USER_NAME;
    }

    public void setG_USER_NAME(String g_USER_NAME) {
        this.G_USER_NAME = g_USER_NAME;
    }

    public String getG_PUT_CONTENT() {
        return G_PUT_CONTENT;
    }

    public void setG_PUT_CONTENT(String g_PUT_CONTENT) {
        this.G_PUT_CONTENT = g_PUT_CONTENT;
    }

    public int getG_USER_ID() {
        return G_USER_ID;
    }

    public void setG_USER_ID(int g_USER_ID) {
        this.G_USER_ID = g_USER_ID;
    }

    public long getG_CREATETIME() {
        return G_CREATETIME;
    }

    public void setG_CREATETIME(long g_CREATETIME) {
        this.G_CREATETIME = g_CREATETIME;
    }

    public int getG_VERSION() {
        return G_VERSION;
    }

    public void setG_VERSION(int g_VERSION) {
        this.G_VERSION = g_VERSION;
    }

    public String getG_USER_AVATAR() {
        return G_USER_AVATAR;
    }

    public void setG_USER_AVATAR(String g_USER_AVATAR) {
        this.G_USER_AVATAR = g_USER_AVATAR;
    }

    public String getG_NAME() {
        return G_NAME;
    }

    public void setG_NAME(String g_NAME) {
        this.G_NAME = g_NAME;
    }

    public int getG_REPLY_ID() {
        return G_REPLY_ID;
    }

    public void setG_REPLY_ID(int g_REPLY_ID) {
        this.G_REPLY_ID = g_REPLY_ID;
    }

    public String getG_REPLY_CONTENT() {
        return G_REPLY_CONTENT;
    }

    public void setG_REPLY_CONTENT(String g_REPLY_CONTENT) {
        this.G_REPLY_CONTENT = g_REPLY_CONTENT;
    }
}
