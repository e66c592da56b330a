/*
 * Base adapter that holds a context and a data list. Subclasses bind rows from data and inflate
 * item layouts with createView. The item count follows data and is 0 when data is null.
 */
package com.obbero.v7widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 列表适配器基类，条目数为数据条数。
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> data;

    public RecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public View createView(int layoutRes, ViewGroup parent) {
        // attachToRoot is false so RecyclerView can add the view itself, while the parent still
        // supplies layout params.
        return LayoutInflater.from(context).inflate(layoutRes, parent, false);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
