/*
 * Fills a list of occupation choices with the same item_interest layout and the same selected and
 * unselected styling as InterestAdapter. Each label is taken from OccupationBean.getG_TITLE.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.OccupationBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class SelectOccupationAdapter extends BaseListAdapter<OccupationBean> {
    public SelectOccupationAdapter(Context context, List<OccupationBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given and inflates item_interest only otherwise.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_interest, null);
        }
        TextView tv_interest = ViewHolder.get(convertView, R.id.tv_interest);
        // Reads the inherited list field directly, so position must be a valid index in it.
        OccupationBean dataEntity = list.get(position);
        tv_interest.setText(dataEntity.getG_TITLE());
        // Text color and background are both set in each branch, so a reused row drops its earlier
        // state.
        if (dataEntity.isSelect()) {
            tv_interest.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            tv_interest.setBackgroundResource(R.drawable.round_rectangle_f6a93b_22_bg);
        } else {
            tv_interest.setBackgroundResource(R.drawable.round_rectangle_bcbcbc_00000000_22_bg);
            tv_interest.setTextColor(mContext.getResources().getColor(R.color.color_202020));
        }
        return convertView;
    }
}
