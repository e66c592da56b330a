/*
 * Shows course entries in a RecyclerView, one row per CourseListBean, and opens
 * PlayDirectoryActivity for the course whose row is tapped. onCreateViewHolder inflates the row
 * layout into an ItemViewHolder whose views ButterKnife binds. onBindViewHolder fills those views
 * from the bean at the row's position and picks one of three pricing layouts. The adapter keeps
 * the list it was given and reads it on every call, so changes to that list appear only after the
 * RecyclerView is notified.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.bean.KnowledgeDetailBean;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.util.List;

public class KnowledgeDetailItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * This is the backing list, held by reference; getItemCount and onBindViewHolder both index it
     * directly.
     */
    private List<KnowledgeDetailBean.ListsBean.CourseListBean> mList;

    public KnowledgeDetailItemAdapter(Context context, List<KnowledgeDetailBean.ListsBean.CourseListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, because RecyclerView adds the
        // row itself.
        return new KnowledgeDetailItemAdapter.ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_knowledge_detail_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        KnowledgeDetailItemAdapter.ItemViewHolder itemViewHolder = (KnowledgeDetailItemAdapter.ItemViewHolder) holder;
        final KnowledgeDetailBean.ListsBean.CourseListBean bean = mList.get(position);
        GlideUtils.LoadImg(mContext, bean.getG_COURSE_IMG(), itemViewHolder.mIvImg);
        itemViewHolder.mTvClassName.setText(bean.getG_COURSE_NAME());
        // The same score feeds both the rating bar and the text beside it.
        itemViewHolder.mRbBar.setRating(bean.getG_COURSE_SCORE());
        itemViewHolder.mTvScore.setText(bean.getG_COURSE_SCORE() + "");
        itemViewHolder.mTvStudyNum.setText(bean.getG_LEAM_NUM() + "人学过");
        // The total duration is read as minutes and split into hours and a remainder, e.g. 125
        // gives 2 hours 5 minutes and 45 gives 0 hours 45 minutes.
        itemViewHolder.mTvClassTime.setText(bean.getG_COURSE_TOTAL_DURATION() / 60 + "小时" + bean.getG_COURSE_TOTAL_DURATION() % 60 + "分钟");
        // This is reset to visible on every bind because a recycled row may have hidden it in the
        // paid, no-points case below.
        itemViewHolder.mTVip.setVisibility(View.VISIBLE);
        // Fee code 2 marks a free course: the badge and the price both show the free label, and
        // the points and VIP views are hidden.
        if (bean.getG_IS_FEE() == 2) {
            itemViewHolder.mTVip.setText("免费");
            itemViewHolder.mTVip.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
            itemViewHolder.mTvPrice.setText("免费");
            itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_36ff5c));
            itemViewHolder.mLlIntegral.setVisibility(View.GONE);
            itemViewHolder.mTvVip.setVisibility(View.GONE);

        } else {
            // Any other fee code is paid. A positive points value adds the VIP badge, the points
            // amount and the VIP line next to the money price. Zero or negative points show the
            // price alone, with the badge hidden.
            if (bean.getG_COURSE_INTEGEAL() > 0) {
                itemViewHolder.mTVip.setText("VIP");
                itemViewHolder.mTVip.setBackgroundResource(R.drawable.round_rectangle_ff9400_8_bg);
                itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
                itemViewHolder.mLlIntegral.setVisibility(View.VISIBLE);
                itemViewHolder.mTvPrice.setText("￥" + bean.getG_COURSE_MONEY());
                itemViewHolder.mTvIntegral.setText(bean.getG_COURSE_INTEGEAL() + "");
                itemViewHolder.mTvVip.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.mTVip.setVisibility(View.GONE);
                itemViewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
                itemViewHolder.mLlIntegral.setVisibility(View.GONE);
                itemViewHolder.mTvVip.setVisibility(View.GONE);
                itemViewHolder.mTvPrice.setText("￥" + bean
                        .getG_COURSE_MONEY());
            }
        }
        // The listener is replaced on each bind and captures this position's bean, so a recycled
        // row opens the course it currently shows.
        itemViewHolder.mLinContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // PlayDirectoryActivity receives the course id under the key courseid, plus userid
                // only when user data is present at click time.
                bundle.putInt("courseid", bean.getG_ID());
                // The user id is read from MyApplication when the row is clicked, not when it is
                // bound; a guest sends none.
                if (MyApplication.userInfoBean != null && MyApplication.userInfoBean.getData() != null) {
                    bundle.putInt("userid", MyApplication.userInfoBean.getData().getGId());
                }
                Intent intent = new Intent(mContext, PlayDirectoryActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-private rather than private so that the generated binding class in
     * this package can assign them.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.t_vip)
        TextView mTVip;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_class_time)
        TextView mTvClassTime;
        @BindView(R.id.rb_bar)
        RatingBar mRbBar;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.tv_study_num)
        TextView mTvStudyNum;
        @BindView(R.id.lin_score)
        LinearLayout mLinScore;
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
        @BindView(R.id.iv_share)
        ImageView mIvShare;
        @BindView(R.id.lin_content)
        LinearLayout mLinContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This runs the generated view binding; the holder's fields are usable only after this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
