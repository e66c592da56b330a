/*
 * Holds the data for a detail view as plain fields: prices and discount values, several image and
 * text strings, and a list of nested ListsBean entries that each carry their own course fields.
 * Every property is reached only through a getter/setter pair with no checks, conversions or
 * derived values, so a getter returns exactly what its setter received. Unset fields keep Java
 * defaults (0 for int and long, null for strings and the list), so readers must null-check text,
 * images and lists before use.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

public class FeaturesDetailBean {

    /**
     * discount, isStudy and privilege are plain ints with no range checks; the class gives no
     * meaning to particular values, and an unset field reads as 0, which cannot be told apart from
     * an explicit 0.
     */
    private int discount;
    /**
     * Both prices here are whole ints, unlike KnowledgeDetailBean where currentPrice is a double;
     * nothing in this class relates currentPrice to originalPrice or discount, so any shown price
     * comes only from values the caller set.
     */
    private int currentPrice;
    /**
     * job_image, app_cover, app_img and G_IMG are four separate image strings; none falls back to
     * another when it is null.
     */
    private String job_image;
    private String app_cover;
    private int originalPrice;
    private int isStudy;
    private String app_img;
    private String G_TITLE;
    private int privilege;
    /**
     * Null until setLists is called; getLists hands back the same list reference, so changes made
     * through it alter this bean's own contents.
     */
    private List<ListsBean> lists;

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getG_TITLE() {
        return G_TITLE;
    }

    public void setG_TITLE(String g_TITLE) {
        G_TITLE = g_TITLE;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getApp_cover() {
        return app_cover;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public void setApp_cover(String app_cover) {
        this.app_cover = app_cover;
    }

    public String getJob_image() {
        return job_image;
    }

    public void setJob_image(String job_image) {
        this.job_image = job_image;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * G_CONTENT and content (declared further down) are independent fields with separate
     * accessors; setting one leaves the other untouched.
     */
    private String G_CONTENT;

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

    private String content;

    private String G_IMG;

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * One entry of the outer lists field; as a static nested class it holds no reference to a
     * FeaturesDetailBean and can be created on its own. It repeats several outer names (G_CONTENT,
     * G_TITLE, G_IMG, content, discount, privilege) as independent fields, so an entry's values
     * never fall back to the outer bean's.
     */
    public static class ListsBean {

        private String G_COURSE_AIMS;
        private String G_COURSE_NAME;
        /**
         * An int, so any amount is held as a whole number; it is stored as given, and nothing here
         * combines it with discount or G_COURSE_VIP_DISCOUNT.
         */
        private int G_COURSE_MONEY;
        private int G_COURSE_DIFFICUITY;
        private String G_CONTENT;
        private String G_TITLE;
        private String G_COURSE_IMG;
        private String G_RELATED_COURSE;
        private int G_COURSE_SCORE;
        private int G_COURSE_INTEGEAL;
        private int G_COURSE_TOTAL_DURATION;
        private int G_LEAM_NUM;
        private int G_IS_FEE;
        private int G_COURSE_TYPE_ID;
        private int G_TYPE;
        private String content;
        private String G_IMG;
        private int G_ID;
        private int G_LESSON_NUM;
        /**
         * A long rather than an int: a 13-digit value such as 1527216711000, the form shown in
         * MenuItemBean's sample, is far above the int maximum of 2147483647 and would not fit.
         */
        private long G_CREATETIME;
        private String teacher_name;
        private int G_COURSE_LABEL;
        private int discount;
        private int G_COURSE_VIP_DISCOUNT;
        private int privilege;

        public int getPrivilege() {
            return privilege;
        }

        public void setPrivilege(int privilege) {
            this.privilege = privilege;
        }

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

        public int getG_COURSE_VIP_DISCOUNT() {
            return G_COURSE_VIP_DISCOUNT;
        }

        public void setG_COURSE_VIP_DISCOUNT(int g_COURSE_VIP_DISCOUNT) {
            G_COURSE_VIP_DISCOUNT = g_COURSE_VIP_DISCOUNT;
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

        public String getG_CONTENT() {
            return G_CONTENT;
        }

        /**
         * Writes through this. while sibling setters assign the bare name; both forms set the same
         * field, because the parameter g_CONTENT differs in case and so never shadows it.
         */
        public void setG_CONTENT(String g_CONTENT) {
            this.G_CONTENT = g_CONTENT;
        }

        public String getG_RELATED_COURSE() {
            return G_RELATED_COURSE;
        }

        public void setG_RELATED_COURSE(String g_RELATED_COURSE) {
            this.G_RELATED_COURSE = g_RELATED_COURSE;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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


        public int getG_COURSE_LABEL() {
            return G_COURSE_LABEL;
        }

        public void setG_COURSE_LABEL(int g_COURSE_LABEL) {
            G_COURSE_LABEL = g_COURSE_LABEL;
        }

        public String getG_COURSE_NAME() {
            return G_COURSE_NAME;
        }

        public void setG_COURSE_NAME(String g_COURSE_NAME) {
            G_COURSE_NAME = g_COURSE_NAME;
        }

        public int getG_COURSE_DIFFICUITY() {
            return G_COURSE_DIFFICUITY;
        }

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
    }
}
