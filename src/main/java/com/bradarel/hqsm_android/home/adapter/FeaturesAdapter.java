/*
 * Binds course features into a list row: cover image, title, learner count, and a price shown in
 * orange as a yuan amount, or as 免费 when the amount is zero. The status badge, points row and VIP
 * tag exist in the row layout but are always hidden here.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.FeaturesBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;
import com.bradarel.hqsm_android.other.widget.RoundAngleImageView;

import java.util.List;

public class FeaturesAdapter extends BaseListAdapter<FeaturesBean> {

    public FeaturesAdapter(Context context, List<FeaturesBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_features, null);
        }
        RoundAngleImageView img = ViewHolder.get(convertView, R.id.img);
        TextView tv_status = ViewHolder.get(convertView, R.id.tv_status);
        TextView tv_feature = ViewHolder.get(convertView, R.id.tv_feature);
        TextView tv_number = ViewHolder.get(convertView, R.id.tv_number);
        TextView tv_price = ViewHolder.get(convertView, R.id.tv_price);
        TextView tv_integral = ViewHolder.get(convertView, R.id.tv_integral);
        TextView tv_vip= ViewHolder.get(convertView, R.id.tv_vip);
        LinearLayout ll_integral=ViewHolder.get(convertView,R.id.ll_integral);
        // These three are reset to GONE on every bind and nothing here shows them again, so reused
        // rows never display them.
        ll_integral.setVisibility(View.GONE);
        tv_status.setVisibility(View.GONE);
        tv_vip.setVisibility(View.GONE);
        final FeaturesBean bean = getList().get(position);
        // Loading the cover image into the rounded view is delegated to GlideUtils with the
        // adapter's context.
        GlideUtils.LoadImg(mContext,bean.getApp_img(),img);
        tv_feature.setText(bean.getG_TITLE());
        tv_number.setText(bean.getStudyNums() + "人学过");
        tv_price.setTextColor(mContext.getResources().getColor(R.color.color_ff9400));
        // The yuan text is written first and replaced when the amount is zero, so 0 shows 免费 while
        // 58 shows ￥58.
        tv_price.setText("￥" + bean.getMoneys());
        if (bean.getMoneys()==0)
        {
            tv_price.setText("免费");
        }
        return convertView;
    }
}
