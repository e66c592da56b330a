/*
 * Renders each ThreeClassificationBean as a text tag and styles the tag by the bean's isSelect
 * flag. bindView overrides BaseListAdapter's hook, reuses convertView when one is passed, and
 * reads the item for the position from getList.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ThreeClassificationBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class ThreeClassificationAdapter extends BaseListAdapter<ThreeClassificationBean> {

    public ThreeClassificationAdapter(Context context, List<ThreeClassificationBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView = mInflater.inflate(R.layout.item_threeclassification, null);
        }
        TextView tv_threeclassification = ViewHolder.get(convertView, R.id.tv_threeclassification);

        ThreeClassificationBean item = getList().get(position);
        tv_threeclassification.setText(item.getText());

        // Both branches set the background and the text color together, so a reused row never
        // keeps its previous item's style. Selected tags get round_rectangle_f6a93b_7_bg with
        // color_ffffff text; the rest get round_rectangle_f6a93b_00000000_7_1_bg with color_646464
        // text.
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
