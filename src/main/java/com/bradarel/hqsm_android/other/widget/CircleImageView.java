/*
 * Changes only radius(), which returns half the shorter side, for example 40 for a 100 by 80 view.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片。
 */
public class CircleImageView extends RoundAngleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float radius(int width, int height) {
        return Math.min(width, height) / 2f;
    }
}
