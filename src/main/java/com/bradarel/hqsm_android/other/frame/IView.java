/*
 * Callback through which a presenter passes loaded data to a screen.
 */
package com.bradarel.hqsm_android.other.frame;

/**
 * 接收数据的页面。
 */
public interface IView {
    void setData(Object object);
}
