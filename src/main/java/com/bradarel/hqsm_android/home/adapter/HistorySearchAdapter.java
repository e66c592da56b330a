/*
 * Lists past search keywords, one per row. A tap on the text and a tap on the delete icon are
 * reported to two separate callbacks supplied by the caller. The adapter only reports positions
 * and never changes the list itself.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.inter.OnItemClickListener;

import java.util.List;

public class HistorySearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> mList;
    /**
     * Optional; a null value makes keyword taps do nothing.
     */
    private OnItemClickListener<String> mListener;
    /**
     * Receives only the row position when the delete icon is tapped.
     */
    private SearchClassAdapter.OnDeleteListener mDeleteListener;

    public HistorySearchAdapter(Context context, List<String> list, OnItemClickListener<String> listener, SearchClassAdapter.OnDeleteListener deleteListener) {
        mContext = context;
        mList = list;
        mListener = listener;
        mDeleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_history_search_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The keyword string is shown as it is and also passed back with its position on tap.
        viewHolder.mTvKey.setText(mList.get(position));
        viewHolder.mTvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.itemClickListener(position, mList.get(position));
                }
            }
        });
        viewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteListener.deleteListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A static nested holder, so it keeps no reference to the adapter. ButterKnife binds its two
     * views in the constructor.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_key)
        TextView mTvKey;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
