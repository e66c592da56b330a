/*
 * getItemOffsets reserves the gaps and onDraw paints them on each draw pass. Both use the same
 * mSpace, so the painted strips fill exactly the reserved space.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：每个条目右侧和下方留出 space 像素，并以给定颜色填充。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final Paint mPaint = new Paint();

    public DividerGridItemDecoration(Context context, int space, int colorRes) {
        mSpace = space;
        // The colour resource is resolved once, here.
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom edges get space, so the first column's left edge and the first
        // row's top edge have no gap.
        outRect.set(0, 0, mSpace, mSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + mSpace, so it also fills the corner below and
            // to the right; with mSpace 2, a child ending at x=100 gets x 100 to 102 filled.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSpace, child.getBottom() + mSpace, mPaint);
            // The bottom strip spans only the child's width, because the corner is already
            // painted.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSpace, mPaint);
        }
    }
}
