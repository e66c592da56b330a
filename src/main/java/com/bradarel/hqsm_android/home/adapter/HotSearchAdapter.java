/*
 * Shows hot search keywords, one text row each, and reports a tapped keyword to the caller's
 * listener together with its position. The rows are bound with ButterKnife onto a field of the
 * adapter itself, not onto a holder. Because of that, the field points at whichever row was bound
 * last, and each bind must fill the row before the next bind rebinds the field.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.inter.OnItemClickListener;

import java.util.List;

/**
 * Hot search keywords. A tap reports the keyword.
 */
public class HotSearchAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The keywords themselves; each row's text and each reported value come from this list at the
     * row's position.
     */
    private List<String> mList;
    /**
     * May be null, in which case taps do nothing.
     */
    private OnItemClickListener<String> mListener;

    /**
     * Bound onto this adapter, so it is rebound to the row's view on every bind before use.
     */
    @BindView(R.id.tv_key)
    TextView mTvKey;

    public HotSearchAdapter(Context context, List<String> list, OnItemClickListener<String> listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_search, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binding must come before the next lines, which use mTvKey; otherwise they would write
        // into the previously bound row.
        ButterKnife.bind(this, holder.itemView);
        mTvKey.setText(mList.get(position));
        // Only the keyword text is clickable, not the whole row.
        mTvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener turns taps into no-ops instead of throwing.
                if (mListener != null) {
                    // Reports the position captured at bind time and reads the keyword again from
                    // the list at that position when the tap happens.
                    mListener.itemClickListener(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
