/*
 * Round-cornered image view that adds nothing to RoundAngleImageView, so its clipping and corner
 * radius come from that parent.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片。
 */
public class MLImageView extends RoundAngleImageView {
    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
