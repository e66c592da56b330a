/*
 * Shows a fixed two-row outer list, each row holding its own nested grid RecyclerView. Row 0 lays
 * out the menu types three per row through AllClassTypeAdapter, which receives the listener
 * directly. Row 1 lays out the classes two per row through ClassListAdapter. Its position-only
 * clicks are forwarded with the ClassBean at that position. notifyList refreshes whichever inner
 * adapters exist after the caller changes the shared lists.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.MenuItemBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.widget.DividerGridItemDecoration;
import com.obbero.tools.DensityUtils;

import java.util.List;

public class AllClassAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MenuItemBean> mMenuList;
    private List<ClassBean> mClassList;
    private OnItemClickListener<Object> mListener;

    public AllClassAdapter(Context context, List<MenuItemBean> menuList, List<ClassBean> classList, OnItemClickListener<Object> listener) {
        mContext = context;
        mMenuList = menuList;
        mClassList = classList;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_class_layout, parent, false));
    }

    /**
     * The inner adapters are created only when a row is bound, so a call before that finds both
     * fields null and does nothing.
     */
    public void notifyList() {
        if (mClassListAdapter != null) {
            mClassListAdapter.notifyDataSetChanged();
        }

        if (mTypeAdapter != null) {
            mTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These point to the adapters of the most recent bind; each rebind replaces them with new
     * instances.
     */
    private AllClassTypeAdapter mTypeAdapter;
    private ClassListAdapter mClassListAdapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // getItemViewType returns the position, so the two rows have separate view types and a
        // holder from one row is never reused for the other. Each bind sets a fresh layout manager
        // and adapter.
        if (position == 0) {
            itemViewHolder.mClassRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mTypeAdapter = new AllClassTypeAdapter(mContext, mMenuList, mListener);
            itemViewHolder.mClassRecycleView.setAdapter(mTypeAdapter);
        } else {

            itemViewHolder.mClassRecycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mClassListAdapter = new ClassListAdapter(mContext, mClassList);
            itemViewHolder.mClassRecycleView.setAdapter(mClassListAdapter);
            // The inner listener reports only a position; the wrapper looks up the ClassBean in
            // mClassList before calling the outer listener.
            mClassListAdapter.setOnItemClickListener(new com.bradarel.hqsm_android.other.inter.OnItemClickListener() {
                @Override
                public void itemClickListener(int position) {
                    mListener.itemClickListener(position, mClassList.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count stays at two whatever the list sizes; an empty list just leaves its grid
        // empty.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_recycle_view)
        RecyclerView mClassRecycleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The decoration is added once per holder with 10dp spacing in white; adding it during
            // bind would stack another one on each rebind.
            mClassRecycleView.addItemDecoration(new DividerGridItemDecoration(
                    mContext, DensityUtils.dp2px(mContext, 10), R.color.white));
        }
    }
}
