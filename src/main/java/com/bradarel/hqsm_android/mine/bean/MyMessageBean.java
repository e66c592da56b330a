/*
 * Holds the message-list response: code, message and entries with id, type, title, content and
 * creation time. It is a plain data holder: fields are read and written only through their getters
 * and setters, with no checks or conversion.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.util.List;

/**
 * 消息列表（message/messageList 整个返回体）
 */
public class MyMessageBean {
    private int code;
    private String msg;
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private int gId;
        /**
         * A raw type code; this class defines no values for it.
         */
        private int gType;
        private String gTitle;
        private String gContent;
        /**
         * A long timestamp; being primitive, an absent value reads as 0 rather than null.
         */
        private long gCreatetime;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public int getGType() {
            return gType;
        }

        public void setGType(int gType) {
            this.gType = gType;
        }

        public String getGTitle() {
            return gTitle;
        }

        public void setGTitle(String gTitle) {
            this.gTitle = gTitle;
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
    }
}
