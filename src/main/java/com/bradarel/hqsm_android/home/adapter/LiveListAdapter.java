/*
 * Applies the same status logic as LiveAdapter over the item_livelist layout. Each row gets a
 * center-cropped cover image, plus a live or upcoming label taken from the course's open time.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;
import com.bradarel.hqsm_android.other.widget.RoundAngleImageView;

import java.util.List;

public class LiveListAdapter extends BaseListAdapter<OtherCourseBean> {
    public LiveListAdapter(Context mContext, List<OtherCourseBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // Only a null convert view is inflated; otherwise the passed row is filled again.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_livelist, null);
        }
        RoundAngleImageView img = ViewHolder.get(view, R.id.img);
        GlideUtils.LoadImgCenterCrop(mContext, list.get(position).getGImg(), img);
        TextView tv_status = ViewHolder.get(view, R.id.tv_status);
        ImageView iv_live = ViewHolder.get(view, R.id.iv_live);
        OtherCourseBean bean = getList().get(position);
        // Equal times count as started. getGOpenTime has to be in epoch milliseconds for this
        // comparison to hold, e.g. an open time one minute ahead keeps the row labelled as
        // upcoming.
        if (System.currentTimeMillis() >= bean.getGOpenTime()) {
            tv_status.setText("正在直播");
        } else {
            tv_status.setText("待开播");
        }
        return view;
    }
}
