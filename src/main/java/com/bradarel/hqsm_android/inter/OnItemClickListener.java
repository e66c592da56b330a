/*
 * Callback for a tapped list item, given its position and the item.
 */
package com.bradarel.hqsm_android.inter;

/**
 * item 点击监听（属于通用）
 */
public interface OnItemClickListener<T> {

    void itemClickListener(int position, T t);

}
