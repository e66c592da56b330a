/*
 * Carries the question-list response: code, message and entries that MyIssueListAdapter and
 * IssueDetailsAdapter both render. Once a question is answered, gName, gReplyContent and
 * gReplyTime describe the reply. Only DataEntity is Serializable, so an entry can travel alone in
 * an Intent or Bundle while the wrapper cannot.
 */
package com.bradarel.hqsm_android.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的提问（problem/getMyProblem 整个返回体），gReplyContent 为空即待解答
 */
public class MyIssueBean {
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

    /**
     * No serialVersionUID is declared, so the runtime computes one from the class structure;
     * serialized entries then match only the same field layout.
     */
    public static class DataEntity implements Serializable {
        private int gId;
        private String gPutContent;
        /**
         * Creation time of the question, formatted with TimeUtils.getAllDateDian in the list;
         * being primitive, it stays 0 if absent.
         */
        private long gCreatetime;
        private String courseName;
        private String picture;
        private String gName;
        private String gReplyContent;
        /**
         * Read only when gReplyContent is non-empty; for a waiting entry the answer screen never
         * formats it.
         */
        private long gReplyTime;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public String getGPutContent() {
            return gPutContent;
        }

        public void setGPutContent(String gPutContent) {
            this.gPutContent = gPutContent;
        }

        public long getGCreatetime() {
            return gCreatetime;
        }

        public void setGCreatetime(long gCreatetime) {
            this.gCreatetime = gCreatetime;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getGName() {
            return gName;
        }

        public void setGName(String gName) {
            this.gName = gName;
        }

        public String getGReplyContent() {
            return gReplyContent;
        }

        public void setGReplyContent(String gReplyContent) {
            this.gReplyContent = gReplyContent;
        }

        public long getGReplyTime() {
            return gReplyTime;
        }

        public void setGReplyTime(long gReplyTime) {
            this.gReplyTime = gReplyTime;
        }
    }
}
