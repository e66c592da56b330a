/*
 * Renders each FeatureChildStairBean.ThreeLevelBean as a text tag, using the same
 * item_threeclassification row and the same selected and unselected styles as
 * ThreeClassificationAdapter, but taking the label from getG_NAME. A passed convertView is reused,
 * and items are read by position from BaseListAdapter's getList.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.FeatureChildStairBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class ThreeFeatureStairAdapter extends BaseListAdapter<FeatureChildStairBean.ThreeLevelBean> {

    public ThreeFeatureStairAdapter(Context context, List<FeatureChildStairBean.ThreeLevelBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView = mInflater.inflate(R.layout.item_threeclassification, null);
        }
        TextView tv_threeclassification = ViewHolder.get(convertView, R.id.tv_threeclassification);

        FeatureChildStairBean.ThreeLevelBean item = getList().get(position);
        tv_threeclassification.setText(item.getG_NAME());

        // Background and text color are set in both branches so that a reused row drops the
        // previous item's look. The style depends only on isSelect at bind time, so a change in
        // selection shows only after the row is bound again.
        if(item.isSelect()){
            tv_threeclassification.setBackgroundResource(R.drawable.round_rectangle_f6a93b_7_bg);
            tv_threeclassification.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }else {
            tv_threeclassification.setBackgroundResource(R.drawable.round_rectangle_f6a93b_00000000_7_1_bg);
            tv_threeclassification.setTextColor(mContext.getResources().getColor(R.color.color_646464));
        }


        return convertView;
    }
}
