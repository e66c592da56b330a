/*
 * Callback contract for reporting a click on an item by its position.
 */
package com.bradarel.hqsm_android.other.inter;

public interface OnItemClickListener {

    public void itemClickListener(int position);
}
