/*
 * Adds an optional row-click listener to the base recycler adapter. Subclasses read it with
 * getOnClickListener when building rows.
 */
package com.bradarel.hqsm_android.other.frame;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.bradarel.hqsm_android.other.utils.ClickUtils;

import java.util.List;

/**
 * 列表适配器基类，另带条目点击监听。
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends com.obbero.v7widget.recycler.RecyclerAdapter<T, VH> {
    /**
     * This stays null until setOnClickListener is called, so subclasses must check it before
     * attaching it to a row.
     */
    private ClickUtils.OnClickListener onClickListener;

    public RecyclerAdapter(Context context, List<T> data) {
        super(context, data);
    }

    public ClickUtils.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(ClickUtils.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
