/*
 * Course list whose first row is a header holder supplied by the caller. Every other row shows one
 * course from a list of RecommendClassBean when mode is 1, or ClassBean for any other mode. Row p,
 * for p above 0, reads list index p-1. Each course row shows the image, title, teacher and price,
 * and opens PlayDirectoryActivity with its course id.
 */
package com.bradarel.hqsm_android.studycenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.RecommendClassBean;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 第 0 行是调用方给的表头，其后是课程（mode 0 为 ClassBean，1 为 RecommendClassBean），点击打开课程
 */
public class BuySkipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<?> list;
    private int mode;
    /**
     * Returned as-is for view type 0, so it must be set before row 0 is first created.
     */
    private RecyclerView.ViewHolder viewHolderHead;

    public BuySkipAdapter(Context context, List<?> list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    /**
     * Refreshes all rows so the new header holder is used.
     */
    public void setViewHolderHear(RecyclerView.ViewHolder viewHolderHead) {
        this.viewHolderHead = viewHolderHead;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty list still gives one row, and 3 courses give 4
        // rows.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 is type 0; every course row is type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The same header instance is handed back each time, and nothing is inflated for it.
            return viewHolderHead;
        }
        return new RecyclerHolder(LayoutInflater.from(context).inflate(R.layout.item_buy_skip, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The header holder is filled by the caller, so there is nothing to bind here.
            return;
        }
        // Fields are read separately per mode because the two bean classes have different getters.
        // An element of the wrong class for the mode throws ClassCastException.
        final int courseId;
        String img, name, teacher;
        int isFee, money;
        if (mode == 1) {
            RecommendClassBean bean = (RecommendClassBean) list.get(position - 1);
            courseId = bean.getG_ID();
            img = bean.getG_COURSE_IMG();
            name = bean.getG_COURSE_NAME();
            teacher = bean.getTeacher_name();
            isFee = bean.getG_IS_FEE();
            money = bean.getG_COURSE_MONEY();
        } else {
            ClassBean bean = (ClassBean) list.get(position - 1);
            courseId = bean.getGId();
            img = bean.getGCourseImg();
            name = bean.getGCourseName();
            teacher = bean.getTeacherName();
            isFee = bean.getGIsFee();
            money = bean.getGCourseMoney();
        }
        View view = holder.itemView;
        ImageView imgPicture = ViewHolder.get(view, R.id.img_picture);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvTeacher = ViewHolder.get(view, R.id.tv_teacher);
        TextView tvMoney = ViewHolder.get(view, R.id.tv_money);
        GlideUtils.LoadImg(context, img, imgPicture);
        tvTitle.setText(name);
        tvTeacher.setText("主讲：" + teacher);
        // isFee 2 shows 免费; any other value shows the amount after a yuan sign, so 199 gives ￥199.
        tvMoney.setText(isFee == 2 ? "免费" : "￥" + money);
        // A new listener is set on every bind, replacing the one from the row's previous course.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayDirectoryActivity.class);
                // courseId is final so the listener keeps the id of the course bound at that
                // moment.
                intent.putExtra("courseid", courseId);
                context.startActivity(intent);
            }
        });
    }
}
