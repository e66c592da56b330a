/*
 * Holds a payload in two parts: one CourseDetailsBean with course-level values and a list of
 * ListsBean entries. The outer class and both nested classes are plain field holders. Each setter
 * stores the value it is given and each getter returns it unchanged, with no checks, defaults or
 * derived values. An unset reference field reads back as null and an unset number as zero, so
 * callers must handle a null list or null course details. ListsBean is also the element type in
 * SystemSurePayBean, so changing it affects both payloads.
 */
package com.bradarel.hqsm_android.home.bean;

import java.util.List;

public class SureOrderBean {

    /**
     * Stays null until setCourseDetails is called; nothing here creates a default instance.
     */
    private CourseDetailsBean courseDetails;
    private List<ListsBean> lists;

    public CourseDetailsBean getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(CourseDetailsBean courseDetails) {
        this.courseDetails = courseDetails;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    /**
     * The list is kept by reference: this setter stores the caller's list and getLists hands back
     * that same object, so adding to or clearing the returned list changes what this bean holds.
     */
    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Nothing in this class computes one value from another. A caller that needs a total, a
     * difference or a choice between the price and points fields must work it out itself.
     */
    public static class CourseDetailsBean {

        private int G_ID;
        private int G_COURSE_LABEL;
        private String G_COURSE_IMG;
        private String G_COURSE_NAME;
        private int G_COURSE_MONEY;
        private int G_IS_FEE;
        private String G_RELATED_COURSE;
        private int G_COURSE_INTEGEAL;
        private String G_NAME;
        private String G_COUESR_CONTENT;
        private String G_COURSE_AIMS;
        private String G_APPLIANCE;
        private int money;
        private int integral;
        private int convertIntegral;
        private int courseIntegral;
        private int isvip;
        /**
         * Unlike the int amount fields, this one is double, so arithmetic that mixes it with money
         * is done in double. For example, money 100 minus vipMoney 85.5 gives 14.5, and casting
         * that back to int truncates it to 14.
         */
        private double vipMoney;
        private int G_DISCOUNT;
        private int purchase;
        public int getG_DISCOUNT() {
            return G_DISCOUNT;
        }

        public void setG_DISCOUNT(int g_DISCOUNT) {
            // The parameter starts with a lowercase g, so it does not shadow the field and no
            // this. prefix is needed. If the parameter were renamed to G_DISCOUNT, this line would
            // assign the parameter to itself and the field would keep its old value.
            G_DISCOUNT = g_DISCOUNT;
        }
        public String getG_COURSE_IMG() {
            return G_COURSE_IMG;
        }

        public void setG_COURSE_IMG(String G_COURSE_IMG) {
            // Here the parameter has the same name as the field, so the this. prefix is what makes
            // the assignment reach the field. The other setters with matching parameter names rely
            // on the same pattern.
            this.G_COURSE_IMG = G_COURSE_IMG;
        }

        public String getG_NAME() {
            return G_NAME;
        }

        public void setG_NAME(String G_NAME) {
            this.G_NAME = G_NAME;
        }

        public String getG_COUESR_CONTENT() {
            return G_COUESR_CONTENT;
        }

        public void setG_COUESR_CONTENT(String G_COUESR_CONTENT) {
            this.G_COUESR_CONTENT = G_COUESR_CONTENT;
        }

        public String getG_COURSE_AIMS() {
            return G_COURSE_AIMS;
        }

        public void setG_COURSE_AIMS(String G_COURSE_AIMS) {
            this.G_COURSE_AIMS = G_COURSE_AIMS;
        }

        public String getG_APPLIANCE() {
            return G_APPLIANCE;
        }

        public void setG_APPLIANCE(String G_APPLIANCE) {
            this.G_APPLIANCE = G_APPLIANCE;
        }

        public int getConvertIntegral() {
            return convertIntegral;
        }

        public void setConvertIntegral(int convertIntegral) {
            this.convertIntegral = convertIntegral;
        }

        public int getPurchase() {
            return purchase;
        }

        public void setPurchase(int purchase) {
            this.purchase = purchase;
        }

        public int getCourseIntegral() {
            return courseIntegral;
        }

        public void setCourseIntegral(int courseIntegral) {
            this.courseIntegral = courseIntegral;
        }

        public double getVipMoney() {
            return vipMoney;
        }

        public void setVipMoney(double vipMoney) {
            this.vipMoney = vipMoney;
        }

        public String getG_RELATED_COURSE() {
            return G_RELATED_COURSE;
        }

        public void setG_RELATED_COURSE(String G_RELATED_COURSE) {
            this.G_RELATED_COURSE = G_RELATED_COURSE;
        }
        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }
        public int getG_COURSE_INTEGEAL() {
            return G_COURSE_INTEGEAL;
        }

        public void setG_COURSE_INTEGEAL(int G_COURSE_INTEGEAL) {
            this.G_COURSE_INTEGEAL = G_COURSE_INTEGEAL;
        }

        public int getG_ID() {
            return G_ID;
        }

        public void setG_ID(int G_ID) {
            this.G_ID = G_ID;
        }

        public int getG_COURSE_LABEL() {
            return G_COURSE_LABEL;
        }

        public void setG_COURSE_LABEL(int G_COURSE_LABEL) {
            this.G_COURSE_LABEL = G_COURSE_LABEL;
        }

        public String getG_COURSE_NAME() {
            return G_COURSE_NAME;
        }

        public void setG_COURSE_NAME(String G_COURSE_NAME) {
            this.G_COURSE_NAME = G_COURSE_NAME;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
        public int getG_IS_FEE() {
            return G_IS_FEE;
        }

        public void setG_IS_FEE(int G_IS_FEE) {
            this.G_IS_FEE = G_IS_FEE;
        }

        public int getG_COURSE_MONEY() {
            return G_COURSE_MONEY;
        }

        public void setG_COURSE_MONEY(int G_COURSE_MONEY) {
            this.G_COURSE_MONEY = G_COURSE_MONEY;
        }
    }

    /**
     * Each entry carries its own G_ID, held separately from the G_ID in CourseDetailsBean. The
     * bean does not check whether the two values relate.
     */
    public static class ListsBean {

        private int G_ID;
        private String G_LESSON_NAME;
        private int G_LESSON_MONEY;
        private int G_LESSON_INTEGEAL;
        /**
         * Stored exactly as given; it is not summed from G_LESSON_MONEY or any other field.
         */
        private int TOTAL_MONEY;
        private String G_LESSON_CATALOG;
        /**
         * Both path values are unchecked strings, and either one reads as null if its setter was
         * never called.
         */
        private String G_LESSON_TRY_PATH;
        private String G_LESSON_PATH;

        public String getG_LESSON_NAME() {
            return G_LESSON_NAME;
        }

        public void setG_LESSON_NAME(String G_LESSON_NAME) {
            this.G_LESSON_NAME = G_LESSON_NAME;
        }

        public int getG_ID() {
            return G_ID;
        }

        public void setG_ID(int G_ID) {
            this.G_ID = G_ID;
        }

        public int getG_LESSON_MONEY() {
            return G_LESSON_MONEY;
        }

        public void setG_LESSON_MONEY(int G_LESSON_MONEY) {
            this.G_LESSON_MONEY = G_LESSON_MONEY;
        }

        public int getTOTAL_MONEY() {
            return TOTAL_MONEY;
        }

        public void setTOTAL_MONEY(int TOTAL_MONEY) {
            this.TOTAL_MONEY = TOTAL_MONEY;
        }

        public int getG_LESSON_INTEGEAL() {
            return G_LESSON_INTEGEAL;
        }

        public void setG_LESSON_INTEGEAL(int G_LESSON_INTEGEAL) {
            this.G_LESSON_INTEGEAL = G_LESSON_INTEGEAL;
        }

        public String getG_LESSON_CATALOG() {
            return G_LESSON_CATALOG;
        }

        public void setG_LESSON_CATALOG(String G_LESSON_CATALOG) {
            this.G_LESSON_CATALOG = G_LESSON_CATALOG;
        }

        public String getG_LESSON_TRY_PATH() {
            return G_LESSON_TRY_PATH;
        }

        public void setG_LESSON_TRY_PATH(String G_LESSON_TRY_PATH) {
            this.G_LESSON_TRY_PATH = G_LESSON_TRY_PATH;
        }

        public String getG_LESSON_PATH() {
            return G_LESSON_PATH;
        }

        public void setG_LESSON_PATH(String G_LESSON_PATH) {
            this.G_LESSON_PATH = G_LESSON_PATH;
        }
    }
}
