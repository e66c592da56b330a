/*
 * Fills a list of interest labels. Each label shows an InterestBean's name and is styled as
 * selected or unselected by its isSelect flag.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.InterestBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class InterestAdapter extends BaseListAdapter<InterestBean> {
    public InterestAdapter(Context context, List<InterestBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no convertView to reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_interest, null);
        }
        TextView tv_interest = ViewHolder.get(convertView, R.id.tv_interest);
        // getList comes from BaseListAdapter, and position must be a valid index in it.
        InterestBean bean = getList().get(position);
        tv_interest.setText(bean.getGName());
        // Both branches set the text color and the background, so a reused row never keeps the
        // style of the item it showed before.
        if (bean.isSelect()) {
            tv_interest.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            tv_interest.setBackgroundResource(R.drawable.round_rectangle_f6a93b_22_bg);
        } else {
            tv_interest.setBackgroundResource(R.drawable.round_rectangle_bcbcbc_00000000_22_bg);
            tv_interest.setTextColor(mContext.getResources().getColor(R.color.color_202020));
        }
        return convertView;
    }
}
