/*
 * Stores one paged order-list result: an envelope with code, msg, page counts and several
 * Object-typed totals, plus a list of DataEntity rows. Each row carries identifiers, two money
 * amounts, integer status and type codes, long timestamps and course fields. All members are plain
 * storage: getters return the field and setters overwrite it, with no checks or computed values.
 * Keeping fields such as gOrderPayMoney and gOrderTotalMoney consistent with each other is left to
 * whoever fills them.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

/**
 * 用户的订单bean
 */

public class MyOrderBean {

    private int code;
    private String msg;
    private int totalPage;
    private int totalRecord;
    private Object pageNo;
    /**
     * rollIn, rollOut and total are Object here, unlike the double rollIn and rollOut in
     * LooseChangeDetailsBean. Code shared between the two beans cannot read them the same way
     * without casting.
     */
    private Object rollIn;
    private Object rollOut;
    private Object total;
    /**
     * Null until setData runs. getData returns this same list, so edits a caller makes to it show
     * in the bean.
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so an order row can be created on its own, without a MyOrderBean instance.
     */
    public static class DataEntity {

        private int gId;
        private String gGoodsName;
        private long gCreatetime;
        private String gOrderNo;
        /**
         * Both amounts are doubles, so a difference such as 0.3 - 0.1 yields 0.19999999999999998.
         * Round before showing or comparing them.
         */
        private double gOrderTotalMoney;
        private double gOrderPayMoney;
        private int gOrderStatus;
        private int gVersion;
        private int gOrderType;
        /**
         * gGoodsId is a String while gCourseId is an int, so the two identifiers cannot be
         * compared directly without conversion.
         */
        private String gGoodsId;
        private String gGoodsImg;
        private int gUserId;
        /**
         * Long timestamps default to 0 when never set, so a gPayTime of 0 cannot be told apart
         * from an unset one.
         */
        private long gPayTime;
        private long gValidityTime;
        private int gCourseId;
        private String courseName;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public String getGGoodsName() {
            return gGoodsName;
        }

        public void setGGoodsName(String gGoodsName) {
            this.gGoodsName = gGoodsName;
        }

        public long getGCreatetime() {
            return gCreatetime;
        }

        public void setGCreatetime(long gCreatetime) {
            this.gCreatetime = gCreatetime;
        }

        public String getGOrderNo() {
            return gOrderNo;
        }

        public void setGOrderNo(String gOrderNo) {
            this.gOrderNo = gOrderNo;
        }

        public double getGOrderTotalMoney() {
            return gOrderTotalMoney;
        }

        public void setGOrderTotalMoney(double gOrderTotalMoney) {
            this.gOrderTotalMoney = gOrderTotalMoney;
        }

        public double getGOrderPayMoney() {
            return gOrderPayMoney;
        }

        public void setGOrderPayMoney(double gOrderPayMoney) {
            this.gOrderPayMoney = gOrderPayMoney;
        }

        public int getGOrderStatus() {
            return gOrderStatus;
        }

        public void setGOrderStatus(int gOrderStatus) {
            this.gOrderStatus = gOrderStatus;
        }

        public int getGVersion() {
            return gVersion;
        }

        public void setGVersion(int gVersion) {
            this.gVersion = gVersion;
        }

        public int getGOrderType() {
            return gOrderType;
        }

        public void setGOrderType(int gOrderType) {
            this.gOrderType = gOrderType;
        }

        public String getGGoodsId() {
            return gGoodsId;
        }

        public void setGGoodsId(String gGoodsId) {
            this.gGoodsId = gGoodsId;
        }

        public String getGGoodsImg() {
            return gGoodsImg;
        }

        public void setGGoodsImg(String gGoodsImg) {
            this.gGoodsImg = gGoodsImg;
        }

        public int getGUserId() {
            return gUserId;
        }

        public void setGUserId(int gUserId) {
            this.gUserId = gUserId;
        }

        public long getGPayTime() {
            return gPayTime;
        }

        public void setGPayTime(long gPayTime) {
            this.gPayTime = gPayTime;
        }

        public long getGValidityTime() {
            return gValidityTime;
        }

        public void setGValidityTime(long gValidityTime) {
            this.gValidityTime = gValidityTime;
        }

        public int getGCourseId() {
            return gCourseId;
        }

        public void setGCourseId(int gCourseId) {
            this.gCourseId = gCourseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
