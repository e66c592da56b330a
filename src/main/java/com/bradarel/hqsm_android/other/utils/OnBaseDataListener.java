package com.bradarel.hqsm_android.other.utils;

/**
 * Callback pair: onNewData receives a result, and onError receives a message text.
 */
public interface OnBaseDataListener<T> {
    /**
     * 加载新数据
     */
    void onNewData(T t);
    void onError(String error);

}
