/*
 * Shows a list of course entries, each with an image, name, aims, teacher and a price area, and
 * opens PlayDirectoryActivity for the tapped course. The adapter keeps the list it is given by
 * reference and reads it on every bind. onCreateViewHolder inflates one row layout for every
 * position. onBindViewHolder fills the text, picks one of three price styles from the bean's fee
 * flag and integral value, and sets a click listener that builds the intent extras only when the
 * row is tapped.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.bean.OccupationDetailBean;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.util.List;

public class OccupationDetailItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<OccupationDetailBean.ListsBean> mList;


    /**
     * Its fields are package-private so that the matching _ViewBinding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.t_vip)
        TextView mTVip;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_aims)
        TextView mTvAims;
        @BindView(R.id.tv_teacher_name)
        TextView mTvTeacherName;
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
        @BindView(R.id.lin_content)
        LinearLayout mLinContent;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.tv_jiyu)
        TextView mTvJiyu;
        @BindView(R.id.lin_jiyu)
        LinearLayout mLinJiyu;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public OccupationDetailItemAdapter(Context context, List<OccupationDetailBean.ListsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets that parent's layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_occupation_detail_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // position maps straight to a list index here, since this adapter has no header row.
        final OccupationDetailBean.ListsBean bean = mList.get(position);
        // Set on every bind because holders are recycled and the row must not keep an earlier
        // visibility.
        viewHolder.mLinContent.setVisibility(View.VISIBLE);
        GlideUtils.LoadImg(mContext,bean.getG_COURSE_IMG(),viewHolder.mIvImg);
        viewHolder.mTvClassName.setText(bean.getG_COURSE_NAME());
        viewHolder.mTvAims.setText(bean.getG_COURSE_AIMS());
        viewHolder.mTvTeacherName.setText("主讲老师："+bean.getTeacher_name());

        // The cases are checked in order, so a fee flag of 2 wins even when the integral is above
        // zero. For example, fee flag 1, integral 50 and money 99 fall to the second branch and
        // show the "VIP" badge, "￥99" and "50".
        if (bean.getG_IS_FEE() == 2) {
            viewHolder.mTVip.setVisibility(View.VISIBLE);
            viewHolder.mTVip.setText("免费");
            viewHolder.mTVip.setBackgroundResource(R.drawable.round_rectangle_00ec2e_8_bg);
            viewHolder.mTvPrice.setText("免费");
            viewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_36ff5c));
            viewHolder.mLlIntegral.setVisibility(View.GONE);
            viewHolder.mTvVip.setVisibility(View.GONE);
        } else if (bean.getG_COURSE_INTEGEAL() > 0) {
            viewHolder.mTVip.setVisibility(View.VISIBLE);
            viewHolder.mTVip.setText("VIP");
            viewHolder.mTVip.setBackgroundResource(R.drawable.round_rectangle_ff9400_8_bg);
            viewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
            viewHolder.mLlIntegral.setVisibility(View.VISIBLE);
            viewHolder.mTvPrice.setText("￥" + bean.getG_COURSE_MONEY());
            // Concatenating with "" turns the number into text; passing an int to setText would be
            // read as a string resource id.
            viewHolder.mTvIntegral.setText("" + bean.getG_COURSE_INTEGEAL());
            viewHolder.mTvVip.setVisibility(View.VISIBLE);
        } else {
            // Each branch sets the visibility of mTVip, mLlIntegral and mTvVip, so a recycled
            // holder never shows a badge or integral left over from its previous item.
            viewHolder.mTVip.setVisibility(View.GONE);
            viewHolder.mTvPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
            viewHolder.mLlIntegral.setVisibility(View.GONE);
            viewHolder.mTvVip.setVisibility(View.GONE);
            viewHolder.mTvPrice.setText("￥" + bean.getG_COURSE_MONEY());
        }
        // A new listener replaces the old one on each bind, and it captures the final bean, so a
        // tap always opens the item bound most recently.
        viewHolder.mLinContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // PlayDirectoryActivity receives the course G_ID as "courseid" and the logged-in
                // user's GId, read from MyApplication.userInfoBean, as "userid" (a guest sends none).
                bundle.putInt("courseid", bean.getG_ID());
                // Both levels are checked, so with no user or no user data the bundle simply
                // carries no "userid".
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
        // One row per list entry; an empty list shows nothing.
        return mList.size();
    }
}
