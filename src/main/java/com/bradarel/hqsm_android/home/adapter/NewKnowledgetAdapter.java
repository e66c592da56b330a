/*
 * Renders OccupationBean items with the shared item_menu layout, putting the title in the menu
 * text view and the app image in the icon view.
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

public class NewKnowledgetAdapter extends BaseListAdapter<OccupationBean> {

    public NewKnowledgetAdapter(Context mContext, List<OccupationBean> list) {
        super(mContext, list);
    }



    /**
     * Only bindView is overridden, so the row count comes from BaseListAdapter unchanged.
     */
    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // This is the same layout MenuItemAdapter uses, so the ids img and tv_menu must exist in
        // item_menu for both adapters.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_menu, null);
        }
        ImageView img = ViewHolder.get(view, R.id.img);
        TextView tv_menu = ViewHolder.get(view, R.id.tv_menu);
        OccupationBean item = getList().get(position);
        tv_menu.setText(item.getG_TITLE());
        GlideUtils.LoadImg(mContext, item.getApp_img(), img);
        return view;
    }
}
