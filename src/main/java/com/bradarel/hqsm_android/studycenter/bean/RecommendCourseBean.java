/*
 * Plain data holder for a recommended-course reply. It keeps a status code and message, paging
 * slots, and a list of DataEntity rows, each with teacher, cost and lesson fields. The envelope
 * matches CareerListBean's, but every paging field here is typed Object, so no paging value is
 * read as int. The accessors copy nothing and check nothing.
 */
package com.bradarel.hqsm_android.studycenter.bean;

import java.util.List;

/**
 * Describe:   推荐课程
 */
public class RecommendCourseBean {


    /**
     * Status code, which reads 0 until set.
     */
    private int code;
    private String msg;
    /**
     * totalPage and totalRecord are Object here rather than int, so numeric use needs a cast or an
     * instanceof check. Casting one to Integer throws ClassCastException if it holds another type.
     */
    private Object totalPage;
    private Object totalRecord;
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;
    /**
     * Null until set. getData returns this same list reference, so changes made through it alter
     * the bean.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public Object getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Object totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public Object getRollIn() {
        return rollIn;
    }

    public void setRollIn(Object rollIn) {
        this.rollIn = rollIn;
    }

    public Object getRollOut() {
        return rollOut;
    }

    public void setRollOut(Object rollOut) {
        this.rollOut = rollOut;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Row type that shares field names such as G_COURSE_IMG with CareerListBean.DataEntity. It is
     * a separate class, so a row of one cannot be passed where the other is expected.
     */
    public static class DataEntity {

        private String G_COURSE_IMG;
        /**
         * teacher_name keeps its lower-case name, so its accessors are getTeacher_name and
         * setTeacher_name.
         */
        private String teacher_name;
        private String G_APPLIANCE;
        private String G_COURSE_AIMS;
        private String G_NAME;
        /**
         * G_LEAM_NUM is an int count and reads 0 when unset.
         */
        private int G_LEAM_NUM;
        private int G_LESSON_NUM;
        /**
         * G_IS_FEE and G_COURSE_MONEY are separate ints, and nothing here checks that they agree.
         */
        private int G_IS_FEE;
        private int G_COURSE_MONEY;
        private String G_COURSE_NAME;
        private int G_ID;
        private int G_COURSE_INTEGEAL;

        public String getG_COURSE_IMG() {
            return G_COURSE_IMG;
        }

        public void setG_COURSE_IMG(String G_COURSE_IMG) {
            this.G_COURSE_IMG = G_COURSE_IMG;
        }

        public int getG_COURSE_INTEGEAL() {
            return G_COURSE_INTEGEAL;
        }

        /**
         * The parameter differs in case from the field, so the plain assignment writes the field
         * without needing this.
         */
        public void setG_COURSE_INTEGEAL(int g_COURSE_INTEGEAL) {
            G_COURSE_INTEGEAL = g_COURSE_INTEGEAL;
        }

        public int getG_ID() {
            return G_ID;
        }

        public void setG_ID(int g_ID) {
            G_ID = g_ID;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getG_COURSE_NAME() {
            return G_COURSE_NAME;
        }

        public void setG_COURSE_NAME(String g_COURSE_NAME) {
            G_COURSE_NAME = g_COURSE_NAME;
        }

        public String getG_COURSE_AIMS() {
            return G_COURSE_AIMS;
        }

        public void setG_COURSE_AIMS(String G_COURSE_AIMS) {
            this.G_COURSE_AIMS = G_COURSE_AIMS;
        }

        public String getG_NAME() {
            return G_NAME;
        }

        public void setG_NAME(String G_NAME) {
            this.G_NAME = G_NAME;
        }

        public String getG_APPLIANCE() {
            return G_APPLIANCE;
        }

        public void setG_APPLIANCE(String G_APPLIANCE) {
            this.G_APPLIANCE = G_APPLIANCE;
        }

        public int getG_LESSON_NUM() {
            return G_LESSON_NUM;
        }

        public void setG_LESSON_NUM(int G_LESSON_NUM) {
            this.G_LESSON_NUM = G_LESSON_NUM;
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

        /**
         * Reads G_LEAM_NUM as stored; no other field is derived from it.
         */
        public int getG_LEAM_NUM() {
            return G_LEAM_NUM;
        }

        public void setG_LEAM_NUM(int G_LEAM_NUM) {
            this.G_LEAM_NUM = G_LEAM_NUM;
        }
    }
}
