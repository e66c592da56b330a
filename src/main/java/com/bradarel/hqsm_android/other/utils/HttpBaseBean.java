/*
 * Mutable holder for the response envelope with plain getters and setters; data is a String, so
 * each caller parses it itself.
 */
package com.bradarel.hqsm_android.other.utils;

/**
 * 接口返回的外层 {code, msg, data}；data 保留原文（对象、数组的 JSON 文本，或数字）
 */
public class HttpBaseBean {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
