/*
 * Fills menu rows with an icon and a name from each MenuItemBean, loading the icon through
 * GlideUtils into the item_menu layout.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.MenuItemBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

public class MenuItemAdapter extends BaseListAdapter<MenuItemBean> {

    public MenuItemAdapter(Context mContext, List<MenuItemBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // item_menu is inflated only when there is no view to reuse.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_menu, null);
        }
        ImageView img = ViewHolder.get(view, R.id.img);
        TextView tv_menu = ViewHolder.get(view, R.id.tv_menu);
        // The position indexes getList() directly, so it must lie within that list's bounds.
        MenuItemBean bean = getList().get(position);
        GlideUtils.LoadImg(mContext, bean.getG_IMG(), img);
        // The name is set on every bind, so a reused row does not keep the previous item's text.
        tv_menu.setText(bean.getG_NAME());
        return view;
    }
}
