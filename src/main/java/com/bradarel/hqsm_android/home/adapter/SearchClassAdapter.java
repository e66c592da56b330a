/*
 * Shows a search page as a single RecyclerView row that nests two more lists: hot search terms in
 * a three-column grid and past searches in a vertical list. Each time onBindViewHolder runs, it
 * builds fresh HotSearchAdapter and HistorySearchAdapter instances from the current lists. Both
 * get the same item-click listener, and the history adapter also gets the delete listener. The
 * clear icon reports to OnDeleteListener rather than changing the list itself, so the caller owns
 * the history data.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.inter.OnItemClickListener;

import java.util.List;

public class SearchClassAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mHotList;
    private List<String> mHistoryList;
    private OnItemClickListener<String> mListener;
    private OnDeleteListener mDeleteListener;

    public SearchClassAdapter(Context context, List<String> hotList, List<String> historyList, OnItemClickListener<String> listener, OnDeleteListener deleteListener) {
        mContext = context;
        mHotList = hotList;
        mHistoryList = historyList;
        mListener = listener;
        mDeleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_class_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // Layout managers are set before the null checks, so a null list leaves its inner
        // RecyclerView with a manager but no adapter, showing nothing.
        viewHolder.mHotRecycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (mHotList != null) {
            viewHolder.mHotRecycleView.setAdapter(new HotSearchAdapter(mContext, mHotList, mListener));
        }
        viewHolder.mHistoryRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mHistoryList != null) {
            viewHolder.mHistoryRecycleView.setAdapter(new HistorySearchAdapter(mContext, mHistoryList, mListener, mDeleteListener));
        }

        viewHolder.mIvHistoryClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear request goes out only when a history list was given, since only then
                // did the history view receive an adapter.
                if (mHistoryList != null && viewHolder.mHistoryRecycleView.getAdapter() != null) {
                    mDeleteListener.clearHistory();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The whole panel is one item, so the count is fixed at 1.
        return 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_recycle_view)
        RecyclerView mHotRecycleView;
        @BindView(R.id.iv_history_clear)
        ImageView mIvHistoryClear;
        @BindView(R.id.history_recycle_view)
        RecyclerView mHistoryRecycleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for the history list: deleteListener receives a position, and the clear icon
     * triggers clearHistory.
     */
    public interface OnDeleteListener{
        void deleteListener(int position);
        void clearHistory();
    }
}
