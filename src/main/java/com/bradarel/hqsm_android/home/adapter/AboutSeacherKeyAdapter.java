/*
 * Lists course names suggested for the current input, one text row per SearchBean. Each bind puts
 * the bean's course name on the row and sets a click handler that passes the row's position and
 * that name to the listener given at construction. The adapter reads the caller's list directly,
 * so rows follow that list whenever it is rebound.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.SearchBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;

import java.util.List;

/**
 * Course names suggested for the typed text. A tap reports the name as the keyword.
 */
public class AboutSeacherKeyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SearchBean> mList;
    private OnItemClickListener<String> mListener;

    public AboutSeacherKeyAdapter(Context context, List<SearchBean> list, OnItemClickListener<String> listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so the view type is ignored and no holder subclass
        // fields are kept; views are found on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_about_seacher_key, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The name is captured at bind time, so a tap reports the text that is shown on that row.
        final String key = mList.get(position).getG_COURSE_NAME();
        TextView tvKey = holder.itemView.findViewById(R.id.tv_about_key);
        tvKey.setText(key);
        tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClickListener(position, key);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size comes from the shared list, so after the caller changes it a notify call is
        // needed for the row count to match.
        return mList.size();
    }
}
