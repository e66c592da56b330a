/*
 * Stores one paged list result: an envelope with a status code, a message, page and record counts
 * and two double totals, plus a list of nested DataEntity rows, each a flat set of fields. Every
 * getter returns the stored value and every setter overwrites it, with no checks and nothing
 * derived. For instance, nothing ties totalRecord to the size of data or to totalPage.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

public class LooseChangeDetailsBean {

    private int code;
    private String msg;
    private int totalPage;
    private int totalRecord;
    private Object pageNo;
    /**
     * These totals are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. Round them
     * before display or equality tests.
     */
    private double rollIn;
    private double rollOut;
    private Object total;
    /**
     * Null until setData runs. getData hands back this same list object, so callers must
     * null-check it before iterating.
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

    public double getRollIn() {
        return rollIn;
    }

    public void setRollIn(double rollIn) {
        this.rollIn = rollIn;
    }

    public double getRollOut() {
        return rollOut;
    }

    public void setRollOut(double rollOut) {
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
     * Static nested, so rows can be built with new LooseChangeDetailsBean.DataEntity() without an
     * outer instance.
     */
    public static class DataEntity {

        private int gId;
        private int gUserid;
        private String gContent;
        private long gCreatetime;
        private double gBalance;
        /**
         * gMoney is text while gBalance is a double, so arithmetic on gMoney needs parsing first.
         * Double.parseDouble("12.50") gives 12.5, and non-numeric text throws
         * NumberFormatException.
         */
        private String gMoney;
        private int gType;
        private int gStatus;
        private String gTitle;
        private int wId;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public int getGUserid() {
            return gUserid;
        }

        public void setGUserid(int gUserid) {
            this.gUserid = gUserid;
        }

        public String getGContent() {
            return gContent;
        }

        public void setGContent(String gContent) {
            this.gContent = gContent;
        }

        public long getGCreatetime() {
            return gCreatetime;
        }

        public void setGCreatetime(long gCreatetime) {
            this.gCreatetime = gCreatetime;
        }

        public double getGBalance() {
            return gBalance;
        }

        public void setGBalance(double gBalance) {
            this.gBalance = gBalance;
        }

        public String getGMoney() {
            return gMoney;
        }

        public void setGMoney(String gMoney) {
            this.gMoney = gMoney;
        }

        public int getGType() {
            return gType;
        }

        public void setGType(int gType) {
            this.gType = gType;
        }

        public int getGStatus() {
            return gStatus;
        }

        public void setGStatus(int gStatus) {
            this.gStatus = gStatus;
        }

        public String getGTitle() {
            return gTitle;
        }

        public void setGTitle(String gTitle) {
            this.gTitle = gTitle;
        }

        public int getWId() {
            return wId;
        }

        public void setWId(int wId) {
            this.wId = wId;
        }
    }
}
