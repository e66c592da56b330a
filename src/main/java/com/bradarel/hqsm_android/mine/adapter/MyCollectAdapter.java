/*
 * Renders the user's favorited courses as rows with a cover image, course name and lecturer. The
 * list comes whole from setMyCollectBean. Every row routes taps through the adapter's listener
 * with type 0 and its position, so the host can map a tap back to an entry of this list.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.MyCollectBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 收藏的课程，点击条目类型 0
 */
public class MyCollectAdapter extends RecyclerAdapter<MyCollectBean.DataEntity, RecyclerHolder> {

    public MyCollectAdapter(Context context, List<MyCollectBean.DataEntity> list) {
        super(context, list);
    }

    public void setMyCollectBean(MyCollectBean myCollectBean) {
        // Replaces rather than appends; a null data from the response is stored as is.
        data = myCollectBean.getData();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_my_collect, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        MyCollectBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        ImageView imgPicture = ViewHolder.get(view, R.id.img_picture);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvTeacher = ViewHolder.get(view, R.id.tv_teacher);
        // The cover is requested through GlideUtils with the adapter's context on each bind, so
        // each recycled row asks for its own course's image.
        GlideUtils.LoadImg(context, bean.getGCourseImg(), imgPicture);
        tvTitle.setText(bean.getGCourseName());
        // The prefix is joined by plain string concatenation, so a null teacher name appears as
        // "主讲：null".
        tvTeacher.setText("主讲：" + bean.getTeacherName());
        ClickUtils.setPos(view, position);
        ClickUtils.addClickTo(view, getOnClickListener(), 0);
    }
}
