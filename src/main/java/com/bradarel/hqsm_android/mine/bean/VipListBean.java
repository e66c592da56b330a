/*
 * Holds a list of VIP records beside the same status int, message string and seven Object fields
 * that UserInfoBean carries, as plain mutable data. The outer class keeps the records in data as a
 * List of nested DataEntity objects, each with an int id, string, double and long fields, three
 * numbered string fields, two Object fields and five int discount fields. Both classes implement
 * Serializable, so a whole instance, list included, can go through Java serialization, provided
 * the List implementation stored in data is itself serializable. Every access goes through getter
 * and setter pairs that store and return values unchanged.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or retyping a field changes it, and bytes written before the change then fail
 * to read with InvalidClassException.
 */
public class VipListBean implements Serializable {

    private int code;
    private String msg;
    private Object totalPage;
    private Object totalRecord;
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    private Object total;

    /**
     * Null until setData runs; serialization writes this list and each element, which works only
     * because DataEntity is Serializable too and only if the list's own class is.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it alters
     * this bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable; without that interface, writing an outer instance whose list
     * holds entries would throw NotSerializableException.
     */
    public static class DataEntity  implements Serializable {
        private int gId;
        private String gVipImg;
        private String gVipName;
        /**
         * A double that reads as 0.0 until set, and the setter accepts any double.
         */
        private double gVipMoney;
        private String gVipPresent;
        /**
         * The three long fields read as 0 until set, so an unset time cannot be told apart from a
         * stored 0.
         */
        private long gUpdatetime;
        private long gCreatetime;
        private long gEndtime;
        /**
         * Three separate string fields rather than a list, so a fourth value needs its own field
         * and accessor pair.
         */
        private String gVipPriviege1;
        private String gVipPriviege2;
        private String gVipPriviege3;
        /**
         * Typed Object, so a reader must check the runtime type with instanceof before casting.
         */
        private Object buyTime;
        private Object validityTime;
        /**
         * Five plain int fields that read as 0 until set; the setters store any int with no range
         * check.
         */
        private int singleCourseDiscount;
        private int generalCourseDiscount;
        private int jobCourseDiscount;
        private int knowledgeCourseDiscount;
        private int packCourseDiscount;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public String getGVipImg() {
            return gVipImg;
        }

        public void setGVipImg(String gVipImg) {
            this.gVipImg = gVipImg;
        }

        public String getGVipName() {
            return gVipName;
        }

        public void setGVipName(String gVipName) {
            this.gVipName = gVipName;
        }

        public double getGVipMoney() {
            return gVipMoney;
        }

        public void setGVipMoney(double gVipMoney) {
            this.gVipMoney = gVipMoney;
        }

        public String getGVipPresent() {
            return gVipPresent;
        }

        public void setGVipPresent(String gVipPresent) {
            this.gVipPresent = gVipPresent;
        }

        public long getGUpdatetime() {
            return gUpdatetime;
        }

        public void setGUpdatetime(long gUpdatetime) {
            this.gUpdatetime = gUpdatetime;
        }

        public long getGCreatetime() {
            return gCreatetime;
        }

        public void setGCreatetime(long gCreatetime) {
            this.gCreatetime = gCreatetime;
        }

        public long getGEndtime() {
            return gEndtime;
        }

        public void setGEndtime(long gEndtime) {
            this.gEndtime = gEndtime;
        }

        public String getGVipPriviege1() {
            return gVipPriviege1;
        }

        public void setGVipPriviege1(String gVipPriviege1) {
            this.gVipPriviege1 = gVipPriviege1;
        }

        public String getGVipPriviege2() {
            return gVipPriviege2;
        }

        public void setGVipPriviege2(String gVipPriviege2) {
            this.gVipPriviege2 = gVipPriviege2;
        }

        public String getGVipPriviege3() {
            return gVipPriviege3;
        }

        public void setGVipPriviege3(String gVipPriviege3) {
            this.gVipPriviege3 = gVipPriviege3;
        }

        public Object getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(Object buyTime) {
            this.buyTime = buyTime;
        }

        public Object getValidityTime() {
            return validityTime;
        }

        public void setValidityTime(Object validityTime) {
            this.validityTime = validityTime;
        }

        public int getSingleCourseDiscount() {
            return singleCourseDiscount;
        }

        public void setSingleCourseDiscount(int singleCourseDiscount) {
            this.singleCourseDiscount = singleCourseDiscount;
        }

        public int getGeneralCourseDiscount() {
            return generalCourseDiscount;
        }

        public void setGeneralCourseDiscount(int generalCourseDiscount) {
            this.generalCourseDiscount = generalCourseDiscount;
        }

        public int getJobCourseDiscount() {
            return jobCourseDiscount;
        }

        public void setJobCourseDiscount(int jobCourseDiscount) {
            this.jobCourseDiscount = jobCourseDiscount;
        }

        public int getKnowledgeCourseDiscount() {
            return knowledgeCourseDiscount;
        }

        public void setKnowledgeCourseDiscount(int knowledgeCourseDiscount) {
            this.knowledgeCourseDiscount = knowledgeCourseDiscount;
        }

        public int getPackCourseDiscount() {
            return packCourseDiscount;
        }

        public void setPackCourseDiscount(int packCourseDiscount) {
            this.packCourseDiscount = packCourseDiscount;
        }
    }
}
