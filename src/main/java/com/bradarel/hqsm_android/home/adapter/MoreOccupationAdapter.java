/*
 * Shows OccupationBean items as rows with an image from getApp_img and a title from getG_TITLE. It
 * does not override getCount, unlike OccupationAdapter and NewOccupationAdapter, which cap their
 * rows at 3 and 8.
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

public class MoreOccupationAdapter extends BaseListAdapter<OccupationBean> {
    public MoreOccupationAdapter(Context mContext, List<OccupationBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // This adapter uses its own item_moreoccupation layout, and it inflates a view only when
        // none is passed in for reuse.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_moreoccupation, null);
        }
        ImageView img = ViewHolder.get(view, R.id.img);
        TextView tv_occupation = ViewHolder.get(view, R.id.tv_occupation);
        OccupationBean bean = getList().get(position);
        GlideUtils.LoadImg(mContext, bean.getApp_img(), img);
        tv_occupation.setText(bean.getG_TITLE());
        return view;
    }
}
