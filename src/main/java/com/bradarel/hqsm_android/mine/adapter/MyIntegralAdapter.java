/*
 * Lists point-history entries, each row showing title, content, creation time and amount.
 * setIntegralDetailsBean replaces the list and redraws. Rows register no click listener.
 * MyGrowUpAdapter inherits this binding unchanged.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.IntegralDetailsBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 积分明细（成长值明细同样）
 */
public class MyIntegralAdapter extends RecyclerAdapter<IntegralDetailsBean.DataEntity, RecyclerHolder> {

    public MyIntegralAdapter(Context context, List<IntegralDetailsBean.DataEntity> list) {
        super(context, list);
    }

    public void setIntegralDetailsBean(IntegralDetailsBean integralDetailsBean) {
        // The response's list is adopted directly, dropping whatever was shown before.
        data = integralDetailsBean.getData();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_my_integral, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        IntegralDetailsBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvContent = ViewHolder.get(view, R.id.tv_content);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        TextView tvMoney = ViewHolder.get(view, R.id.tv_money);
        tvTitle.setText(bean.getGTitle());
        tvContent.setText(bean.getGContent());
        tvTime.setText(TimeUtils.getAllDate02(bean.getGCreatetime()));
        // The cast yields an int, and concatenating "" turns it into a String, so the CharSequence
        // overload of setText runs instead of the int resource-id overload. If getGMoney is a
        // floating value, the cast drops the fraction toward zero: 12.8 shows as 12 and -3.5 as
        // -3.
        tvMoney.setText((int) bean.getGMoney() + "");
    }
}
