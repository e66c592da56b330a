/*
 * Shows at most three OccupationBean items in item_occupation rows, each with a title and an
 * image. getCount returns the smaller of the list size and 3, so an empty list gives no rows and a
 * list of 5 binds only positions 0 to 2.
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

public class OccupationAdapter extends BaseListAdapter<OccupationBean> {


    public OccupationAdapter(Context mContext, List<OccupationBean> list) {
        super(mContext, list);
    }

    /**3个图片 最多显示3个*/
    @Override
    public int getCount() {
        //3个图片 最多显示3个
        return list.size() <= 3 ? list.size() : 3;
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // The view is inflated only when no reusable view is supplied; otherwise the existing row
        // is filled again.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_occupation, null);
        }
        TextView tv_occupation = ViewHolder.get(view, R.id.tv_occupation);
        ImageView img = ViewHolder.get(view, R.id.img);
        // The position stays below the capped count, so it is at most 2 and within the list.
        OccupationBean bean = getList().get(position);
        tv_occupation.setText(bean.getG_TITLE());
        GlideUtils.LoadImg(mContext, bean.getApp_img(), img);
        return view;
    }
}
