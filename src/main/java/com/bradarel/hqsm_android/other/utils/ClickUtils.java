/*
 * Tags are stored on the view itself, so a recycled row only needs setPos called again with its
 * new position.
 */
package com.bradarel.hqsm_android.other.utils;

import android.view.View;
import android.widget.AdapterView;

import com.bradarel.hqsm_android.R;

/**
 * Clicks inside list rows: setPos tags a view with its list position, addClickTo with the kind of
 * view it is (0 = the whole item), and OnClickListener hands both back.
 */
public class ClickUtils {

    public static void setPos(View view, int pos) {
        view.setTag(R.id.click_utils_pos, pos);
    }

    public static void addClickTo(View view, OnClickListener listener, int itemType) {
        view.setTag(R.id.click_utils_type, itemType);
        view.setOnClickListener(listener);
    }

    /**
     * A missing or non-integer tag reads as 0.
     */
    private static int tag(View v, int key) {
        Object o = v.getTag(key);
        return o instanceof Integer ? (Integer) o : 0;
    }

    public static abstract class OnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int pos = tag(v, R.id.click_utils_pos);
            // The same position is passed as both listPos and viewPos.
            onClick(v, tag(v, R.id.click_utils_type), pos, pos);
        }

        public abstract void onClick(View v, int itemType, int listPos, int viewPos);
    }

    public interface OnLongClickListener {
        /**
         * Implementers receive the position and the type in that order.
         */
        void onLongClick(View v, int position, int type);
    }

    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the row view and its position are passed on; the parent and the id are dropped.
            onItemClick(view, position);
        }

        public abstract void onItemClick(View view, int position);
    }
}
