/*
 * A category label with its selected flag, read only through getters.
 */
package com.bradarel.hqsm_android.home.bean;

/**
 * 一级分类
 */
public class FirstClassificationBean {
    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return select;
    }
}
