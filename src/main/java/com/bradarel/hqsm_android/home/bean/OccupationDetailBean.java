/*
 * Holds one detail record with prices, images, texts and a nested list of ListsBean entries, all
 * reached through plain getters and setters. The only logic sits in ListsBean. Its difficulty
 * getter rewrites a stored 4 to 0, and compareTo ranks entries by that getter's result. Sorting a
 * list of entries by natural order therefore puts entries stored as 4 together with those at 0,
 * ahead of higher values. Because compareTo calls the getter, simply comparing or sorting entries
 * changes the stored difficulty of any entry that holds 4.
 */
package com.bradarel.hqsm_android.home.bean;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * No setter checks its input. A field never set stays null for the strings, content and lists, and
 * 0 for the numbers.
 */
public class OccupationDetailBean {
    private String app_cover;

    public String getApp_cover() {
        return app_cover;
    }

    public void setApp_cover(String app_cover) {
        this.app_cover = app_cover;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    private String app_img;
    /**
     * originalPrice is an int while currentPrice below is a double, so only the current price can
     * carry a fraction. Nothing here derives one price from the other or from discount.
     */
    private int originalPrice;
    private String G_TITLE;

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String g_TITLE) {
        G_TITLE = g_TITLE;
    }

    private double currentPrice;
    private int discount;
    private String job_image;
    private int isStudy;
    private String G_CONTENT;
    /**
     * content is typed Object, so a reader must check and cast its runtime type before using it.
     */
    private Object content;
    private int vipzhekou;
    private String G_IMG;
    private List<ListsBean> lists;


    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getJob_image() {
        return job_image;
    }

    public void setJob_image(String job_image) {
        this.job_image = job_image;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public String getG_CONTENT() {
        return G_CONTENT;
    }

    public void setG_CONTENT(String g_CONTENT) {
        G_CONTENT = g_CONTENT;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public int getVipzhekou() {
        return vipzhekou;
    }

    public void setVipzhekou(int vipzhekou) {
        this.vipzhekou = vipzhekou;
    }

    public String getG_IMG() {
        return G_IMG;
    }

    public void setG_IMG(String g_IMG) {
        G_IMG = g_IMG;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made by the caller, sorting included,
     * change this bean's list. The list is null until setLists runs.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Entry of lists. It implements Comparable so a List of these can be sorted by difficulty
     * alone, with no tie-break on any other field. Entries with equal difficulty compare as 0.
     */
    public static class ListsBean implements Comparable<ListsBean> {
        private String G_COURSE_IMG;
        private String teacher_name;
        private String G_COURSE_AIMS;
        private int discount;
        private int G_COURSE_TYPE_ID;
        private String job_image;
        private String G_CONTENT;
        private String G_RELATED_COURSE;
        private int G_COURSE_INTEGEAL;
        private int G_ID;
        private String G_COURSE_NAME;
        private int G_COURSE_DIFFICUITY;
        private String G_TITLE;
        private int G_TYPE;
        private int G_LESSON_NUM;
        /**
         * A long rather than an int, so values beyond the int range fit.
         */
        private long G_CREATETIME;
        private int G_COURSE_SCORE;
        private int G_IS_FEE;
        private int G_COURSE_MONEY;
        private int G_LEAM_NUM;
        private int G_COURSE_TOTAL_DURATION;
        private String G_IMG;

        public String getG_COURSE_IMG() {
            return G_COURSE_IMG;
        }

        public void setG_COURSE_IMG(String g_COURSE_IMG) {
            G_COURSE_IMG = g_COURSE_IMG;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getG_COURSE_AIMS() {
            return G_COURSE_AIMS;
        }

        public void setG_COURSE_AIMS(String g_COURSE_AIMS) {
            G_COURSE_AIMS = g_COURSE_AIMS;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getG_COURSE_TYPE_ID() {
            return G_COURSE_TYPE_ID;
        }

        public void setG_COURSE_TYPE_ID(int g_COURSE_TYPE_ID) {
            G_COURSE_TYPE_ID = g_COURSE_TYPE_ID;
        }

        public String getJob_image() {
            return job_image;
        }

        public void setJob_image(String job_image) {
            this.job_image = job_image;
        }

        public String getG_CONTENT() {
            return G_CONTENT;
        }

        public void setG_CONTENT(String g_CONTENT) {
            G_CONTENT = g_CONTENT;
        }

        public String getG_RELATED_COURSE() {
            return G_RELATED_COURSE;
        }

        public void setG_RELATED_COURSE(String g_RELATED_COURSE) {
            G_RELATED_COURSE = g_RELATED_COURSE;
        }

        public int getG_COURSE_INTEGEAL() {
            return G_COURSE_INTEGEAL;
        }

        public void setG_COURSE_INTEGEAL(int g_COURSE_INTEGEAL) {
            G_COURSE_INTEGEAL = g_COURSE_INTEGEAL;
        }

        public int getG_ID() {
            return G_ID;
        }

        public void setG_ID(int g_ID) {
            G_ID = g_ID;
        }

        public String getG_COURSE_NAME() {
            return G_COURSE_NAME;
        }

        public void setG_COURSE_NAME(String g_COURSE_NAME) {
            G_COURSE_NAME = g_COURSE_NAME;
        }

        public int getG_COURSE_DIFFICUITY() {
            // difficulty 4 is treated as 0 so it sorts first
            if (G_COURSE_DIFFICUITY == 4) {
                // Writes 0 back into the field rather than only returning it. After any read the
                // object no longer holds 4. A later setter call with 4 restores it only until the
                // next read.
                G_COURSE_DIFFICUITY = 0;
            }
            return G_COURSE_DIFFICUITY;
        }

        /**
         * Stores the value as given. A 4 set here lasts only until the getter or compareTo next
         * reads it.
         */
        public void setG_COURSE_DIFFICUITY(int g_COURSE_DIFFICUITY) {
            G_COURSE_DIFFICUITY = g_COURSE_DIFFICUITY;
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

        public int getG_LESSON_NUM() {
            return G_LESSON_NUM;
        }

        public void setG_LESSON_NUM(int g_LESSON_NUM) {
            G_LESSON_NUM = g_LESSON_NUM;
        }

        public long getG_CREATETIME() {
            return G_CREATETIME;
        }

        public void setG_CREATETIME(long g_CREATETIME) {
            G_CREATETIME = g_CREATETIME;
        }

        public int getG_COURSE_SCORE() {
            return G_COURSE_SCORE;
        }

        public void setG_COURSE_SCORE(int g_COURSE_SCORE) {
            G_COURSE_SCORE = g_COURSE_SCORE;
        }

        public int getG_IS_FEE() {
            return G_IS_FEE;
        }

        public void setG_IS_FEE(int g_IS_FEE) {
            G_IS_FEE = g_IS_FEE;
        }

        public int getG_COURSE_MONEY() {
            return G_COURSE_MONEY;
        }

        public void setG_COURSE_MONEY(int g_COURSE_MONEY) {
            G_COURSE_MONEY = g_COURSE_MONEY;
        }

        public int getG_LEAM_NUM() {
            return G_LEAM_NUM;
        }

        public void setG_LEAM_NUM(int g_LEAM_NUM) {
            G_LEAM_NUM = g_LEAM_NUM;
        }

        public int getG_COURSE_TOTAL_DURATION() {
            return G_COURSE_TOTAL_DURATION;
        }

        public void setG_COURSE_TOTAL_DURATION(int g_COURSE_TOTAL_DURATION) {
            G_COURSE_TOTAL_DURATION = g_COURSE_TOTAL_DURATION;
        }

        public String getG_IMG() {
            return G_IMG;
        }

        public void setG_IMG(String g_IMG) {
            G_IMG = g_IMG;
        }

        @Override
        public int compareTo(@NonNull ListsBean o) {
            // Calls the getters, not the fields, so both objects get the 4-to-0 rewrite before the
            // subtraction. Example: this at 4 and o at 2 give 0 - 2 = -2, so this sorts first; 3
            // against 1 gives 2, so o sorts first. A null o throws NullPointerException at o's
            // getter call.
            return getG_COURSE_DIFFICUITY() - o.getG_COURSE_DIFFICUITY();
        }
    }
}
