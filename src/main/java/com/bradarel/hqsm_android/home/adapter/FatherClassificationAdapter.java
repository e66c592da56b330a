/*
 * Fills a list row with a first-level classification name and styles it by its select flag. A
 * selected row gets the filled half-rounded background with white text, and any other row gets the
 * transparent variant with grey text. Rows are reused through convertView and ViewHolder.get, so
 * both branches must set background and colour.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.FeatureOneStairBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class FatherClassificationAdapter extends BaseListAdapter<FeatureOneStairBean> {
    public FatherClassificationAdapter(Context context, List<FeatureOneStairBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered; otherwise the existing one
        // is restyled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_fatherclassification, null);
        }
        TextView tv_fatherclassification = ViewHolder.get(convertView, R.id.tv_fatherclassification);
        final FeatureOneStairBean bean = getList().get(position);
        tv_fatherclassification.setText(bean.getG_NAME());
        if (bean.isSelect()) {
            tv_fatherclassification.setBackgroundResource(R.drawable.half_right_round_rectangle_f6a93b_bg);
            tv_fatherclassification.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        } else {
            tv_fatherclassification.setBackgroundResource(R.drawable.half_right_round_rectangle_f6a93b_00000000_bg);
            tv_fatherclassification.setTextColor(mContext.getResources().getColor(R.color.color_646464));
        }
        return convertView;
    }
}
