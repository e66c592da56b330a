/*
 * Plain data holder for a paged list reply. It keeps a status code and message, paging counters,
 * and a list of DataEntity rows, one per course entry. Nothing is computed: each getter returns
 * the field as its setter last stored it. Unset fields keep Java defaults, which are 0 for int and
 * null for String, Object and List.
 */
package com.bradarel.hqsm_android.studycenter.bean;

import java.util.List;

/**
 * Describe:  职业部落列表返回bean
 */
public class CareerListBean {


    /**
     * The status code is an int, so it reads 0 until set, and a caller cannot tell that apart from
     * a real 0.
     */
    private int code;
    private String msg;
    /**
     * totalPage and totalRecord are int here, unlike in RecommendCourseBean where they are Object,
     * so any value stored must already be a whole number.
     */
    private int totalPage;
    private int totalRecord;
    /**
     * pageNo, rollIn, rollOut and total are typed Object, so they accept any value type, and
     * callers must cast or check before using one as a number.
     */
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;
    /**
     * Null until setData is called, so check for null before iterating.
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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One row of the list. It is a static nested class, so it can be built without an outer
     * CareerListBean instance.
     */
    public static class DataEntity {

        private String G_COURSE_IMG;
        /**
         * studyNum is an int count and reads 0 when unset.
         */
        private int studyNum;
        private String G_RELATED_COURSE;
        private String G_USER_OCCUPATION;
        /**
         * G_COURSE_INTEGEAL, G_IS_FEE and G_COURSE_MONEY are stored as plain ints. This class
         * enforces no relation between them, so any combination can be set.
         */
        private int G_COURSE_INTEGEAL;
        private int G_ID;
        private String G_COURSE_NAME;
        private int G_COURSE_DIFFICUITY;
        private String G_TITLE;
        private int G_LESSON_NUM;
        private int G_IS_FEE;
        private int G_COURSE_MONEY;
        /**
         * studyStatus is held as free text. No value is checked or converted here, and it is null
         * until set.
         */
        private String studyStatus;

        public String getG_COURSE_IMG() {
            return G_COURSE_IMG;
        }

        public void setG_COURSE_IMG(String G_COURSE_IMG) {
            this.G_COURSE_IMG = G_COURSE_IMG;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public String getG_RELATED_COURSE() {
            return G_RELATED_COURSE;
        }

        public void setG_RELATED_COURSE(String G_RELATED_COURSE) {
            this.G_RELATED_COURSE = G_RELATED_COURSE;
        }

        public String getG_USER_OCCUPATION() {
            return G_USER_OCCUPATION;
        }

        public void setG_USER_OCCUPATION(String G_USER_OCCUPATION) {
            this.G_USER_OCCUPATION = G_USER_OCCUPATION;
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

        public String getG_COURSE_NAME() {
            return G_COURSE_NAME;
        }

        public void setG_COURSE_NAME(String G_COURSE_NAME) {
            this.G_COURSE_NAME = G_COURSE_NAME;
        }

        public int getG_COURSE_DIFFICUITY() {
            return G_COURSE_DIFFICUITY;
        }

        public void setG_COURSE_DIFFICUITY(int G_COURSE_DIFFICUITY) {
            this.G_COURSE_DIFFICUITY = G_COURSE_DIFFICUITY;
        }

        public String getG_TITLE() {
            return G_TITLE;
        }

        public void setG_TITLE(String G_TITLE) {
            this.G_TITLE = G_TITLE;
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

        public void setG_IS_FEE(int G_IS_FEE) {
            this.G_IS_FEE = G_IS_FEE;
        }

        public int getG_COURSE_MONEY() {
            return G_COURSE_MONEY;
        }

        public void setG_COURSE_MONEY(int G_COURSE_MONEY) {
            this.G_COURSE_MONEY = G_COURSE_MONEY;
        }

        public String getStudyStatus() {
            return studyStatus;
        }

        public void setStudyStatus(String studyStatus) {
            this.studyStatus = studyStatus;
        }
    }
}
