/*
 * Lists the user's courses with cover, title and lesson progress, and opens PlayDirectoryActivity
 * for the tapped course. Each bind loads the image through GlideUtils and sets a new click
 * listener that captures that row's bean.
 */
package com.bradarel.hqsm_android.studycenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;
import com.bradarel.hqsm_android.studycenter.bean.MyClassBean;

import java.util.List;

/**
 * 我的课程，点击打开该课程
 */
public class StudyCourseAdapter extends RecyclerAdapter<MyClassBean, RecyclerHolder> {

    public StudyCourseAdapter(Context context, List<MyClassBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_study_course, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // bean is final so the listener reads the id of the bean bound to this row; a later rebind
        // replaces the listener.
        final MyClassBean bean = data.get(position);
        View view = holder.itemView;
        ImageView imgPicture = ViewHolder.get(view, R.id.img_picture);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvProgress = ViewHolder.get(view, R.id.tv_progress);
        GlideUtils.LoadImg(context, bean.getG_COURSE_IMG(), imgPicture);
        tvTitle.setText(bean.getG_COURSE_NAME());
        // Shows lessons studied out of the total, for example 3/12, from getStudyNum and
        // getG_LESSON_NUM.
        tvProgress.setText("已学 " + bean.getStudyNum() + "/" + bean.getG_LESSON_NUM() + " 课时");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayDirectoryActivity.class);
                // Uses the same courseid extra key that BuySkipAdapter passes to
                // PlayDirectoryActivity.
                intent.putExtra("courseid", bean.getG_ID());
                context.startActivity(intent);
            }
        });
    }
}
