/*
 * Wraps a single int, statu, set by the constructor or the setter; the no-argument constructor
 * leaves it 0.
 */
package com.bradarel.hqsm_android.home.bean;

public class LiveBean {


    public LiveBean(int statu) {
        this.statu = statu;
    }

    public LiveBean() {
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    private int statu;
}
