/*
 * Stand-in for the sign_calender library's SignInBean, which no registry serves here: the body of
 * message/signList, {code, msg, data:{signDays, cumtrapz, signDayList:["yyyy-MM-dd", ...]}}.
 */
package com.test.sign_calender;

import java.util.List;

public class SignInBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int signDays;
        private int cumtrapz;
        private List<String> signDayList;

        public int getSignDays() {
            return signDays;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }

        public int getCumtrapz() {
            return cumtrapz;
        }

        public void setCumtrapz(int cumtrapz) {
            this.cumtrapz = cumtrapz;
        }

        public List<String> getSignDayList() {
            return signDayList;
        }

        public void setSignDayList(List<String> signDayList) {
            this.signDayList = signDayList;
        }
    }
}
