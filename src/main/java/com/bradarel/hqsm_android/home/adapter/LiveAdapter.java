/*
 * Fills list rows for live courses with a cover image and a status text. The status is chosen by
 * comparing the current time with each course's open time.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;
import com.bradarel.hqsm_android.other.widget.RoundAngleImageView;

import java.util.List;

public class LiveAdapter extends BaseListAdapter<OtherCourseBean> {
    public LiveAdapter(Context mContext, List<OtherCourseBean> list) {
        super(mContext, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup viewGroup) {
        // A passed-in row view is reused as it is; only a null view is inflated.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_live, null);
        }
        OtherCourseBean bean = list.get(position);
        RoundAngleImageView img = ViewHolder.get(view, R.id.img);
        TextView tv_status = ViewHolder.get(view, R.id.tv_status);
        GlideUtils.LoadImgCenterCrop(mContext, list.get(position).getGImg(), img);

        // The open time must be in epoch milliseconds to match currentTimeMillis. At or after that
        // time the row shows the live label, and before it the row shows the upcoming label.
        if (System.currentTimeMillis() >= bean.getGOpenTime()) {
            tv_status.setText("正在直播");
        } else {
            tv_status.setText("待开播");
        }
        return view;
    }
}
