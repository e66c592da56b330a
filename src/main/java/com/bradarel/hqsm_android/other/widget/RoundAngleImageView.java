/*
 * ImageView that clips all of its drawing to a rounded rectangle covering the view's bounds. On
 * each draw, onDraw asks radius for the corner size, rebuilds one reused path from it, and lets
 * ImageView draw inside that clip.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片。
 */
public class RoundAngleImageView extends ImageView {
    /**
     * The path and the rect are reused on every draw, so onDraw does not allocate.
     */
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a fixed 6dp in pixels and ignores width and height; a subclass can override it to
     * size the corners by the view. For example, density 3 gives 18px.
     */
    protected float radius(int width, int height) {
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(getWidth(), getHeight());
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, r, r, Path.Direction.CW);
        // The canvas is saved before clipping and restored after, so the clip does not carry over
        // to anything drawn later on the same canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
