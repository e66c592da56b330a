/*
 * Lists ClassBean courses in a RecyclerView with one vertical item layout per bean. Each row shows
 * the image, name, rating bar, score, learner count and a price area whose form depends on the
 * bean's fee flag and integral value. A click on a row reports its position and bean to an
 * optional OnItemClickListener. The list is stored as passed, not copied, so callers that change
 * it must notify the adapter themselves.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.obbero.tools.DensityUtils;

import java.util.List;

/**
 * The adapter is raw, so onBindViewHolder casts each holder to ItemViewHolder; onCreateViewHolder
 * only ever creates that type.
 */
public class AboutClassAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ClassBean> mList;
    private OnItemClickListener<ClassBean> mListener;

    public AboutClassAdapter(Context context, List<ClassBean> list, OnItemClickListener<ClassBean> listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_vertical_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // getItemCount returns mList.size(), so position is always a valid index here.
        final ClassBean bean = mList.get(position);
        GlideUtils.LoadImg(mContext, bean.getGCourseImg(), itemViewHolder.mIvImg);
        itemViewHolder.mTvClassName.setText(bean.getGCourseName());
        // The total class time view is hidden on every row of this list, but it still keeps its
        // layout space.
        itemViewHolder.mTvAllClassTime.setVisibility(View.INVISIBLE);
        itemViewHolder.mTbBar.setRating(bean.getGCourseScore());
        itemViewHolder.mTvScore.setText(bean.getGCourseScore() + "");
        itemViewHolder.mTvStudyNum.setText(bean.getGLeamNum() + "人学过");

        // Branches are tested in order, so a fee flag of 2 wins even when the integral is
        // positive. For example, a bean with another flag and integral 30 shows its money price in
        // red, "30" in the integral row and the vip label. With integral 0 it shows only the red
        // price. Each branch sets the color and both visibilities because recycled holders would
        // otherwise keep the last row's state.
        if (bean.getGIsFee() == 2){
            itemViewHolder.mTvPrice.setText("免费");
            itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_36ff5c));
            itemViewHolder.mLlIntegral.setVisibility(View.GONE);
            itemViewHolder.mTvVip.setVisibility(View.GONE);
        }else if (bean.getGCourseIntegeal() > 0) {
            itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_fc0a0a));
            itemViewHolder.mLlIntegral.setVisibility(View.VISIBLE);
            itemViewHolder.mTvPrice.setText("￥" + bean.getGCourseMoney());
            itemViewHolder.mTvIntegral.setText("" + bean.getGCourseIntegeal());
            itemViewHolder.mTvVip.setVisibility(View.VISIBLE);
        } else{
            itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_fc0a0a));
            itemViewHolder.mLlIntegral.setVisibility(View.GONE);
            itemViewHolder.mTvVip.setVisibility(View.GONE);
            itemViewHolder.mTvPrice.setText("￥" + bean.getGCourseMoney());
        }

        // A new listener is attached on each bind; a null mListener just makes the click do
        // nothing.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.itemClickListener(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_all_class_time)
        TextView mTvAllClassTime;
        @BindView(R.id.tb_bar)
        RatingBar mTbBar;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.tv_study_num)
        TextView mTvStudyNum;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_integral)
        TextView mTvIntegral;
        @BindView(R.id.ll_integral)
        LinearLayout mLlIntegral;
        @BindView(R.id.tv_vip)
        TextView mTvVip;
        @BindView(R.id.lin_price)
        LinearLayout mLinPrice;
        @BindView(R.id.line)
        View mLine;

        /**
         * Divider hiding and padding run once per holder, not per bind: 20dp left, 0 top, 36dp
         * right and 15dp bottom, converted to pixels with DensityUtils. The class is an inner
         * class, so it reads the adapter's mContext.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLine.setVisibility(View.GONE);
            itemView.setPadding(DensityUtils.dp2px(mContext, 20), 0, DensityUtils.dp2px(mContext, 36), DensityUtils.dp2px(mContext, 15));
        }
    }
}
