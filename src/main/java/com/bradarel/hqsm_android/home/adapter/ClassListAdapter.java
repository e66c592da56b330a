/*
 * Renders course cards from a list of ClassBean: an image, the name, a learner count and a price.
 * Free courses show 免费 in green, and others show ￥ and the amount in orange. Clicks go to an
 * optional listener set after construction and report only the card's current adapter position.
 * The caller maps that position back to its own list.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.other.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.util.List;

/**
 * Course cards: image, name, learners and price. A tap reports the card's position.
 */
public class ClassListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ClassBean> mList;
    /**
     * Optional: until setOnItemClickListener is called, taps are ignored.
     */
    private OnItemClickListener mListener;

    public ClassListAdapter(Context context, List<ClassBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; views are looked up on each bind instead of being cached in
        // the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ClassBean bean = mList.get(position);
        View view = holder.itemView;
        GlideUtils.LoadImg(mContext, bean.getGCourseImg(), (ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGCourseName());
        ((TextView) view.findViewById(R.id.tv_study_num)).setText(bean.getGLeamNum() + "人学过");
        TextView tvPrice = view.findViewById(R.id.tv_price);
        // G_IS_FEE 2 is free, anything else is priced.
        if (bean.getGIsFee() == 2) {
            tvPrice.setText("免费");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_36ff5c));
        } else {
            // The amount is appended as getGCourseMoney returns it, so 99 shows "￥99"; no
            // formatting is done here.
            tvPrice.setText("￥" + bean.getGCourseMoney());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
        }
        // A new listener is set on each bind and replaces the one from the row's previous item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after binding still receives clicks.
                if (mListener != null) {
                    // getAdapterPosition is read when the click happens, so the index follows rows
                    // that moved since binding. It is RecyclerView.NO_POSITION (-1) while the row
                    // is being removed.
                    mListener.itemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
