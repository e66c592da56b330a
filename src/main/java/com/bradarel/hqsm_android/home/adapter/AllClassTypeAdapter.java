/*
 * Shows first-level categories as chips whose look follows each bean's isSelect flag. A filled
 * background with white text marks a selected chip, and an outlined one with grey text marks the
 * rest. A tap clears the flag on every bean in the list, sets it on the tapped one, rebinds all
 * rows, and then reports the position and bean to the listener. This leaves exactly one chip
 * selected after any tap, even if the list started with none or several.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.MenuItemBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;

import java.util.List;

/**
 * First-level categories as chips. A tap selects the chip alone and reports its bean.
 */
public class AllClassTypeAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MenuItemBean> mList;
    private OnItemClickListener<Object> mListener;

    public AllClassTypeAdapter(Context context, List<MenuItemBean> list, OnItemClickListener<Object> listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_class_type, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MenuItemBean bean = mList.get(position);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        tvType.setText(bean.getG_NAME());
        // Both branches set the background and the colour, so a recycled view never keeps the
        // style of the row it showed before.
        if (bean.isSelect) {
            tvType.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        } else {
            tvType.setBackgroundResource(R.drawable.round_rectangle_f6a93b_00000000_7_1_bg);
            tvType.setTextColor(mContext.getResources().getColor(R.color.color_646464));
        }
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with three chips and chip 0 selected, tapping chip 2 clears chips 0
                // to 2 and then marks chip 2.
                for (MenuItemBean item : mList) {
                    item.isSelect = false;
                }
                bean.isSelect = true;
                // A full rebind restyles every chip, including the one that just lost its
                // selection.
                notifyDataSetChanged();
                // The listener runs after the flags change, so it sees the new selection in the
                // list.
                mListener.itemClickListener(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
