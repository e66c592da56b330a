/*
 * Shows the image and name of each OtherCourseBean. Row clicks are tagged AppConstants.CLICK_ITEM
 * with the row position and go to the listener from getOnClickListener, so the owner decides what
 * a click opens.
 */
package com.bradarel.hqsm_android.studycenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.AppConstants;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 就业班，点击条目类型 0
 */
public class StudyJobAdapter extends RecyclerAdapter<OtherCourseBean, RecyclerHolder> {

    public StudyJobAdapter(Context context, List<OtherCourseBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_study_job, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        OtherCourseBean bean = data.get(position);
        View view = holder.itemView;
        ImageView imgPicture = ViewHolder.get(view, R.id.img_picture);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        GlideUtils.LoadImg(context, bean.getGImg(), imgPicture);
        tvTitle.setText(bean.getGName());
        // The position goes on the view so the shared listener can find the matching bean in data.
        ClickUtils.setPos(view, position);
        ClickUtils.addClickTo(view, getOnClickListener(), AppConstants.CLICK_ITEM);
    }
}
