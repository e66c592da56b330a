/*
 * ViewHolder that only wraps an item view, for adapters that look up child views themselves.
 */
package com.obbero.v7widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
