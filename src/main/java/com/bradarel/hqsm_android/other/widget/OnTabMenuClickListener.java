package com.bradarel.hqsm_android.other.widget;

import android.view.View;

public interface OnTabMenuClickListener {
        /**
         * Reports a tab menu click with its view, columnAffectiveId and position.
         */
        void onTabMenuClick(View view, int columnAffectiveId, int position);
}
