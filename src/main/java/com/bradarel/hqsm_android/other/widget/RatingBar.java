/*
 * Empty View subclass with no drawing, input or rating state; it only passes the layout's context
 * and attributes on to View.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 评分条占位控件（页面只绑定它）。
 */
public class RatingBar extends View {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
