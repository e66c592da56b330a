/*
 * Pairs a text label with a selection flag, both public fields set once by the constructor.
 */
package com.bradarel.hqsm_android.home.bean;

public class ClassTypeBean {
    public String text;
    public boolean isSelect;

    public ClassTypeBean(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }
}
