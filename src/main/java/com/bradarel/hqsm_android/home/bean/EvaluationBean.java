/*
 * Holds one reply with comment counts and one list of comments. The counts are plain ints filled
 * through setters and stay 0 when never set; nothing here keeps them consistent with each other or
 * with the list. Each comment in the list carries its text, star level, creation time and the
 * user's name and avatar.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

/**
 * 课程评价列表: allNum counts every comment, goodNum/mediumNum/badNum the comments of the level
 * tabs 1 (4-5 stars), 2 (3 stars) and 3 (1-2 stars); lists holds the comments asked for.
 */
public class EvaluationBean {
    private int allNum;
    private int goodNum;
    private int mediumNum;
    private int badNum;
    /**
     * Stays null until set, so a caller has to check it before use.
     */
    private List<ListsBean> lists;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getMediumNum() {
        return mediumNum;
    }

    public void setMediumNum(int mediumNum) {
        this.mediumNum = mediumNum;
    }

    public int getBadNum() {
        return badNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One comment. G_LEVEL is the star count 1-5; G_USER_NAME is empty for an anonymous comment.
     */
    public static class ListsBean {
        private String G_CONTENT;
        private int G_LEVEL;
        /**
         * A long, kept as given; nothing here converts it to a date.
         */
        private long G_CREATETIME;
        private String G_USER_NAME;
        /**
         * An avatar address or path, kept as a string.
         */
        private String G_USER_AVATAR;

        public String getG_CONTENT() {
            return G_CONTENT;
        }

        public void setG_CONTENT(String g_CONTENT) {
            G_CONTENT = g_CONTENT;
        }

        public int getG_LEVEL() {
            return G_LEVEL;
        }

        public void setG_LEVEL(int g_LEVEL) {
            G_LEVEL = g_LEVEL;
        }

        public long getG_CREATETIME() {
            return G_CREATETIME;
        }

        public void setG_CREATETIME(long g_CREATETIME) {
            G_CREATETIME = g_CREATETIME;
        }

        public String getG_USER_NAME() {
            return G_USER_NAME;
        }

        public void setG_USER_NAME(String g_USER_NAME) {
            G_USER_NAME = g_USER_NAME;
        }

        public String getG_USER_AVATAR() {
            return G_USER_AVATAR;
        }

        public void setG_USER_AVATAR(String g_USER_AVATAR) {
            G_USER_AVATAR = g_USER_AVATAR;
        }
    }
}
