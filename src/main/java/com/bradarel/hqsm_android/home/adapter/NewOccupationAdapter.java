/*
 * Shows at most eight OccupationBean items, each as an item_menu row with a title and an image.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.OccupationBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class NewOccupationAdapter extends BaseListAdapter<OccupationBean> {

    public NewOccupationAdapter(Context mContext, List<OccupationBean> list) {
        super(mContext, list);
    }

    /**8个图片 最多显示8个*/
    @Override
    public int getCount() {
        // Up to eight items, the base count is used; beyond that the count is fixed at 8. For
        // example, a list of 11 shows only its first 8, so bindView never sees positions 8 to 10.
        return list.size() <= 8 ? super.getCount() : 8;
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // A reused view skips inflation and is only filled again.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_menu, null);
        }
        ImageView img = ViewHolder.get(view, R.id.img);
        TextView tv_menu = ViewHolder.get(view, R.id.tv_menu);
        OccupationBean bean = getList().get(position);
        tv_menu.setText(bean.getG_TITLE());
        GlideUtils.LoadImg(mContext, bean.getApp_img(), img);

        return view;
    }
}
