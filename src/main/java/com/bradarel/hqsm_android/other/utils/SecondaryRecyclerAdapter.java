/*
 * Drives a two-level list: the outer RecyclerAdapter shows root items, and each root row can get
 * its own ChildAdapter for its child items. At both levels, creating and binding view holders is
 * forwarded to the abstract methods a subclass implements, and child binding also receives the
 * parent row's position. Each new ChildAdapter overwrites the outer adapter's childData and
 * childDataSize, so those getters report the most recently created child list.
 */
package com.bradarel.hqsm_android.other.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obbero.v7widget.recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SecondaryRecyclerAdapter<RB extends RootBean, CB extends ChildBean, RVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerAdapter<RB, RVH> {

    private int childDataSize;
    private List<CB> childData = new ArrayList<>();

    public SecondaryRecyclerAdapter(Context context, List<RB> data) {
        super(context, data);
    }

    /**
     * 创建根ViewHolder
     */
    public abstract RVH onCreateRootViewHolder(ViewGroup parent, int viewType);

    /**
     * 创建子ViewHolder
     */
    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定根ViewHolder
     */
    public abstract void onBindRootViewHolder(RVH holder, int position);

    /**
     * 绑定子ViewHolder，fPosition为父级位置
     */
    public abstract void onBindChildViewHolder(CVH holder, int position, int fPosition);

    @Override
    public RVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRootViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RVH holder, int position) {
        onBindRootViewHolder(holder, position);
    }

    /**
     * 根据父级位置获取子集适配器
     *
     * @param mList
     * @param fPosition
     * @return
     */
    public ChildAdapter getChildAdaptr(List<CB> mList, int fPosition) {
        // Each call builds a new ChildAdapter with the outer adapter's context, and so also resets
        // the shared child data.
        return new ChildAdapter(context, mList, fPosition);
    }

    public List<CB> getChildData() {
        return childData;
    }

    public int getChildDataSize() {
        return childDataSize;
    }

    public class ChildAdapter extends RecyclerAdapter<CB, CVH> {
        /**
         * Parent row position captured at construction and passed unchanged to every child bind.
         */
        private int fPosition;

        public ChildAdapter(Context context, List<CB> data, int fPosition) {
            super(context, data);
            this.fPosition = fPosition;
            // For example, a list of 3 items sets the size to 3, while a null list sets it to 0
            // and sets childData to null.
            childDataSize = data == null ? 0 : data.size();
            childData = data;
        }

        @Override
        public CVH onCreateViewHolder(ViewGroup parent, int viewType) {
            return onCreateChildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CVH holder, int position) {
            onBindChildViewHolder(holder, position, fPosition);
        }


    }

}
