/*
 * Holds one page of a course list response: a status code and message, paging counts, and a list
 * of DataEntity course records. Every member is a plain field with a getter and setter and no
 * checks, so nulls and any values pass straight through. IntegralCourseAdapter calls getData to
 * size and fill its rows, taking the name, image, teacher and integral count from each DataEntity.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

public class IntegralCourseBean {
    /**
     * Stored as given; nothing in the code shown compares it with a success value.
     */
    private int code;
    /**
     * May be null, in which case IntegralCourseAdapter shows only its header row. An empty list
     * gives the same single row.
     */
    private List<DataEntity> data;
    private String msg;
    /**
     * pageNo, rollIn, rollOut and total are typed Object, so callers must check the runtime type
     * before using them as numbers.
     */
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;
    /**
     * totalPage and totalRecord are plain ints and read 0 when never set.
     */
    private int totalPage;
    private int totalRecord;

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
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Replacing the list refreshes no adapter. IntegralCourseAdapter only calls
     * notifyDataSetChanged when the bean is passed in again through setIntegralCourseBean.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One course record. It is static, so it can be created without an enclosing
     * IntegralCourseBean.
     */
    public static class DataEntity {
        private int gId;
        /**
         * gUpdatetime and gVersion are typed Object, while gCreatetime is a long that reads 0 when
         * absent.
         */
        private Object gUpdatetime;
        private long gCreatetime;
        private Object gVersion;
        /**
         * Shown as the course title in an IntegralCourseAdapter cell.
         */
        private String gCourseName;
        /**
         * gCourseDifficuity, gCourseLabel and the other int fields default to 0 when never set,
         * which cannot be told apart from an explicit 0.
         */
        private int gCourseDifficuity;
        private int gCourseLabel;
        private int gCourseVipDiscount;
        private int gCourseMoney;
        /**
         * Integer count that the adapter joins with a fixed text suffix to form the cell's
         * exchange label.
         */
        private int gCourseIntegeal;
        /**
         * Passed to Glide as the load source for the course picture.
         */
        private String gCourseImg;
        private int gLessonNum;
        private int gLeamNum;
        private String gCourseAims;
        private String gAppliance;
        private String gPreferenMode;
        private String gCouesrContent;
        private int gDiscount;
        private int gCourseScore;
        private int gCourseTotalDuration;
        private int gCourseTypeId;
        private int gCouserSortId;
        /**
         * one_stair_id and two_stair_id keep their underscores, and their accessors
         * getOne_stair_id and getTwo_stair_id follow the same spelling.
         */
        private int one_stair_id;
        private int two_stair_id;
        private int gCourseSuperTypeId;
        private int gTeacherId;
        /**
         * gCourseSortType is typed Object, unlike gCouserSortId, which is an int.
         */
        private Object gCourseSortType;
        private int gIsFee;//是否收费 1 收费 0 免费
        private String gRelatedCourse;
        /**
         * Shown after a fixed prefix in each course cell.
         */
        private String  teacherName;

        /**
         * Accessors capitalise the first letter of each g-prefixed field, so gId is read by
         * getGId.
         */
        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public Object getGUpdatetime() {
            return gUpdatetime;
        }

        public void setGUpdatetime(Object gUpdatetime) {
            this.gUpdatetime = gUpdatetime;
        }

        public long getGCreatetime() {
            return gCreatetime;
        }

        public void setGCreatetime(long gCreatetime) {
            this.gCreatetime = gCreatetime;
        }

        public Object getGVersion() {
            return gVersion;
        }

        public void setGVersion(Object gVersion) {
            this.gVersion = gVersion;
        }

        public String getGCourseName() {
            return gCourseName;
        }

        public void setGCourseName(String gCourseName) {
            this.gCourseName = gCourseName;
        }

        public int getGCourseDifficuity() {
            return gCourseDifficuity;
        }

        public void setGCourseDifficuity(int gCourseDifficuity) {
            this.gCourseDifficuity = gCourseDifficuity;
        }

        public int getGCourseLabel() {
            return gCourseLabel;
        }

        public void setGCourseLabel(int gCourseLabel) {
            this.gCourseLabel = gCourseLabel;
        }

        public int getGCourseVipDiscount() {
            return gCourseVipDiscount;
        }

        public void setGCourseVipDiscount(int gCourseVipDiscount) {
            this.gCourseVipDiscount = gCourseVipDiscount;
        }

        public int getGCourseMoney() {
            return gCourseMoney;
        }

        public void setGCourseMoney(int gCourseMoney) {
            this.gCourseMoney = gCourseMoney;
        }

        public int getGCourseIntegeal() {
            return gCourseIntegeal;
        }

        public void setGCourseIntegeal(int gCourseIntegeal) {
            this.gCourseIntegeal = gCourseIntegeal;
        }

        public String getGCourseImg() {
            return gCourseImg;
        }

        public void setGCourseImg(String gCourseImg) {
            this.gCourseImg = gCourseImg;
        }

        public int getGLessonNum() {
            return gLessonNum;
        }

        public void setGLessonNum(int gLessonNum) {
            this.gLessonNum = gLessonNum;
        }

        public int getGLeamNum() {
            return gLeamNum;
        }

        public void setGLeamNum(int gLeamNum) {
            this.gLeamNum = gLeamNum;
        }

        public String getGCourseAims() {
            return gCourseAims;
        }

        public void setGCourseAims(String gCourseAims) {
            this.gCourseAims = gCourseAims;
        }

        public String getGAppliance() {
            return gAppliance;
        }

        public void setGAppliance(String gAppliance) {
            this.gAppliance = gAppliance;
        }

        public String getGPreferenMode() {
            return gPreferenMode;
        }

        public void setGPreferenMode(String gPreferenMode) {
            this.gPreferenMode = gPreferenMode;
        }

        public String getGCouesrContent() {
            return gCouesrContent;
        }

        public void setGCouesrContent(String gCouesrContent) {
            this.gCouesrContent = gCouesrContent;
        }

        public int getGDiscount() {
            return gDiscount;
        }

        public void setGDiscount(int gDiscount) {
            this.gDiscount = gDiscount;
        }

        public int getGCourseScore() {
            return gCourseScore;
        }

        public void setGCourseScore(int gCourseScore) {
            this.gCourseScore = gCourseScore;
        }

        public int getGCourseTotalDuration() {
            return gCourseTotalDuration;
        }

        public void setGCourseTotalDuration(int gCourseTotalDuration) {
            this.gCourseTotalDuration = gCourseTotalDuration;
        }

        public int getGCourseTypeId() {
            return gCourseTypeId;
        }

        public void setGCourseTypeId(int gCourseTypeId) {
            this.gCourseTypeId = gCourseTypeId;
        }

        public int getGCourseSuperTypeId() {
            return gCourseSuperTypeId;
        }

        public void setGCourseSuperTypeId(int gCourseSuperTypeId) {
            this.gCourseSuperTypeId = gCourseSuperTypeId;
        }

        public int getGTeacherId() {
            return gTeacherId;
        }

        public void setGTeacherId(int gTeacherId) {
            this.gTeacherId = gTeacherId;
        }

        public Object getGCourseSortType() {
            return gCourseSortType;
        }

        public void setGCourseSortType(Object gCourseSortType) {
            this.gCourseSortType = gCourseSortType;
        }

        /**
         * Returns the raw flag described on gIsFee. setGIsFee accepts any int, including values
         * other than 0 and 1.
         */
        public int getGIsFee() {
            return gIsFee;
        }

        public void setGIsFee(int gIsFee) {
            this.gIsFee = gIsFee;
        }

        public String getGRelatedCourse() {
            return gRelatedCourse;
        }

        public void setGRelatedCourse(String gRelatedCourse) {
            this.gRelatedCourse = gRelatedCourse;
        }

        /**
         * Returns null if no name was set. The adapter's string concatenation would then show the
         * prefix followed by the text null.
         */
        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * These accessors for gCouserSortId come after teacherName although the field is declared
         * earlier; member order does not change behaviour.
         */
        public int getGCouserSortId() {
            return gCouserSortId;
        }

        public void setGCouserSortId(int gCouserSortId) {
            this.gCouserSortId = gCouserSortId;
        }

        public int getOne_stair_id() {
            return one_stair_id;
        }

        public void setOne_stair_id(int one_stair_id) {
            this.one_stair_id = one_stair_id;
        }

        public int getTwo_stair_id() {
            return two_stair_id;
        }

        public void setTwo_stair_id(int two_stair_id) {
            this.two_stair_id = two_stair_id;
        }
    }
}
