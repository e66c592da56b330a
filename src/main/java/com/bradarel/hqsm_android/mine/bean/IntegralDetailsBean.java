/*
 * Holds one page of a detail-record response: a status code and message, paging counts, a double
 * total and a list of DataEntity entries. Each member is a bare field with a getter and setter,
 * with no checks or derived values.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

public class IntegralDetailsBean {
    private int code;
    private String msg;
    private int totalPage;
    private int totalRecord;
    /**
     * pageNo, rollIn and rollOut are typed Object, so their runtime type must be checked before
     * use.
     */
    private Object pageNo;
    private Object rollIn;
    private Object rollOut;
    /**
     * Stored as a double, but setTotal accepts only an int, which Java widens on assignment.
     * Values set through setTotal are therefore always whole numbers.
     */
    private double total;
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
    public double getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public List<DataEntity> getData() {
        // Returns the stored list itself, or null when none was set.
        return data;
    }
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    /**
     * One detail entry. The amounts gBalance and gMoney are doubles, while the ids and codes are
     * ints.
     */
    public static class DataEntity {
        private int gId;
        private int gUserid;
        private String gContent;
        /**
         * Stored as a long and reads 0 when absent.
         */
        private long gCreatetime;
        private double gBalance;
        private double gMoney;
        private String gTitle;

        /**
         * wId has its own accessors and is not linked to gId in the code shown.
         */
        private int wId;

        public int getWId() {
            return wId;
        }

        public void setWId(int wId) {
            this.wId = wId;
        }

        public String getGTitle() {
            return gTitle;
        }

        public void setGTitle(String gTitle) {
            this.gTitle = gTitle;
        }

        /**
         * Reads gStatus, which is declared just below; field order does not matter to Java.
         */
        public int getGStatus() {
            return gStatus;
        }

        public void setGStatus(int gStatus) {
            this.gStatus = gStatus;
        }

        private int gStatus;

        /**
         * setGType stores any int without a range check.
         */
        private int gType;

        public int getGType() {
            return gType;
        }

        public void setGType(int gType) {
            this.gType = gType;
        }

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
        /**
         * Doubles can carry binary rounding error, so sums of gBalance or gMoney may not be exact
         * decimals.
         */
        public double getGBalance() {
            return gBalance;
        }
        public void setGBalance(double gBalance) {
            this.gBalance = gBalance;
        }
        public double getGMoney() {
            return gMoney;
        }
        public void setGMoney(double gMoney) {
            this.gMoney = gMoney;
        }

    }
}
