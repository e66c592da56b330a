/*
 * Renders a list of ClassBean courses as RecyclerView rows showing image, name, learner count,
 * lesson count and duration, score and price. Binding picks one of three price presentations from
 * the fee flag and the points value. Each row's click is forwarded, together with that row's bean,
 * to the listener passed in at construction. The list is stored by reference, so getItemCount
 * follows whatever the caller's list currently contains.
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

import java.util.List;

public class ClassListVerticalAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<ClassBean> mList;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnItemClickListener<ClassBean> mListener;

    public ClassListVerticalAdapter(Context context, List<ClassBean> list, OnItemClickListener<ClassBean> listener) {
        mContext = context;
        mList = list;
        mListener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_class_vertical_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null)
                {
                    mListener.itemClickListener(position,mList.get(position));
                }
            }
        });
        // Each branch below explicitly sets the visibility of the status badge, points row and VIP
        // tag, and the price colour, because a recycled holder may still carry another course's
        // state.
        ClassBean bean=mList.get(position);
        GlideUtils.LoadImg(mContext,bean.getGCourseImg(),itemViewHolder.mIvImg);
        itemViewHolder.mTvClassName.setText(bean.getGCourseName());
        // Numbers are concatenated into Chinese labels. For example, a learner count of 120 shows
        // 120人学过, and 12 lessons of 300 minutes show 12课时  300分钟.
        itemViewHolder.mTvStudyNum.setText(bean.getGLeamNum()+"人学过");
        itemViewHolder.mTvScore.setText(bean.getGCourseScore()+"");
        itemViewHolder.mTvAllClassTime.setText(bean.getGLessonNum()+"课时  "+bean.getGCourseTotalDuration()+"分钟");
        // The same course score drives both the numeric text and the RatingBar stars.
        itemViewHolder.mTbBar.setRating(bean.getGCourseScore());
        // Fee flag 2 selects the free layout: a green 免费 badge and price, with the points row and
        // VIP tag hidden.
        if (bean.getGIsFee()==2)
        {
            itemViewHolder.mTvStatus.setVisibility(View.VISIBLE);
            itemViewHolder.mTvStatus.setText("免费");
            itemViewHolder.mTvStatus.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
            itemViewHolder.mTvPrice.setText("免费");
            itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_36ff5c));
            itemViewHolder.mLlIntegral.setVisibility(View.GONE);
            itemViewHolder.mTvVip.setVisibility(View.GONE);
        }
        else
        {
            // For paid courses, a positive points value shows the orange VIP badge, the points row
            // and the VIP tag next to the yuan price. Zero or negative points hide all three,
            // leaving only the price.
            if (bean.getGCourseIntegeal()>0)
            {
                itemViewHolder.mTvStatus.setVisibility(View.VISIBLE);
                itemViewHolder.mTvStatus.setText("VIP");
                itemViewHolder.mTvStatus.setBackgroundResource(R.drawable.round_rectangle_ff9400_8_bg);
                itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
                itemViewHolder.mLlIntegral.setVisibility(View.VISIBLE);
                // The price is prefixed with the yuan sign, so a money value of 99 shows ￥99. The
                // points value is shown without a unit.
                itemViewHolder.mTvPrice.setText("￥"+bean.getGCourseMoney());
                itemViewHolder.mTvIntegral.setText(bean.getGCourseIntegeal()+"");
                itemViewHolder.mTvVip.setVisibility(View.VISIBLE);
            }
            else
            {
                itemViewHolder.mTvStatus.setVisibility(View.GONE);
                itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
                itemViewHolder.mLlIntegral.setVisibility(View.GONE);
                itemViewHolder.mTvVip.setVisibility(View.GONE);
                itemViewHolder.mTvPrice.setText("￥"+bean.getGCourseMoney());
            }
        }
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
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
