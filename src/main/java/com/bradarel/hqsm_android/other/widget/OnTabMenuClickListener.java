package com.bradarel.hqsm_android.other.widget;

import android.view.View;

public interface OnTabMenuClickListener {
        /**
         * Reports a tab menu click with its view, the tab checked so far and the tab tapped.
         */
        void onTabMenuClick(View view, int lastChecked, int nowChecked);
}
