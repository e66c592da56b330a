/*
 * Shows the courses of an IntegralCourseBean as a header followed by rows of two courses each. The
 * course data comes from setIntegralCourseBean and the header holder from setRecyclerHolderHead,
 * and both setters refresh the whole list. Position 0 is the header and later positions are course
 * rows. onCreateViewHolder builds a ViewHolder only for course rows, and onBindViewHolder maps
 * each row back to two indexes in the course list.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.IntegralCourseBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.widget.MLImageView;

import java.util.List;

public class IntegralCourseAdapter extends RecyclerAdapter<String, RecyclerHolder> {
    /**
     * Null until set. While it or its data list is null, only the header row exists.
     */
    private IntegralCourseBean integralCourseBean;

    public IntegralCourseAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public void setIntegralCourseBean(IntegralCourseBean integralCourseBean) {
        this.integralCourseBean = integralCourseBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header plus ceil(n/2) course rows. For 5 courses, 5/2 + 5%2 + 1 = 2 + 1 + 1 = 4
        // positions; an empty list gives 1.
        return (integralCourseBean == null || integralCourseBean.getData() == null) ? 1 : integralCourseBean.getData().size() / 2 + integralCourseBean.getData().size() % 2 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 = header, 2 = a row of two courses
        return position == 0 ? 1 : 2;
    }

    /**
     * Holder returned for the header. It must be set before the header is first created, because
     * onCreateViewHolder does not inflate one.
     */
    private RecyclerHolder recyclerHolderHead;

    public void setRecyclerHolderHead(RecyclerHolder recyclerHolderHead) {
        this.recyclerHolderHead = recyclerHolderHead;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder = null;
        switch (viewType) {
            default:
                // Any view type other than 2, which here means the header type 1, reuses the
                // holder supplied from outside.
                holder = recyclerHolderHead;
                break;
            case 2:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_course, parent, false);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (holder instanceof IntegralCourseAdapter.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Gives both cells the current row position through ClickUtils. This is redone on
            // every bind because a holder can be bound to different rows.
            ClickUtils.setPos(viewHolder.llItem01, position);
            ClickUtils.setPos(viewHolder.llItem02, position);
            IntegralCourseBean.DataEntity dataEntity = integralCourseBean.getData().get(2 * (position - 1));//第 position 行（表头为第 0 行）是第 2(position-1) 和 2position-1 门课
            Glide.with(context).load(dataEntity.getGCourseImg()).into(viewHolder.imgPicture04);
            viewHolder.tvTitle.setText(dataEntity.getGCourseName());
            viewHolder.tvTeacher.setText("主讲：" + dataEntity.getTeacherName());
            viewHolder.tvIntegralCount.setText(dataEntity.getGCourseIntegeal() + "积分立即兑换");
            // Row p uses course indexes 2(p-1) and 2p-1. With 5 courses, row 3 reads index 4, and
            // index 5 fails this check, so that row shows one course.
            if (2 * position - 1 < integralCourseBean.getData().size()) {
                // VISIBLE is set again because a reused holder may still be INVISIBLE from an
                // odd-ended row. INVISIBLE keeps the cell's space in the layout.
                viewHolder.llItem02.setVisibility(View.VISIBLE);
                IntegralCourseBean.DataEntity dataEntity02 = integralCourseBean.getData().get(2 * position - 1);
                Glide.with(context).load(dataEntity02.getGCourseImg()).into(viewHolder.imgPicture02);
                viewHolder.tvTitle02.setText(dataEntity02.getGCourseName());
                viewHolder.tvTeacher02.setText("主讲：" + dataEntity02.getTeacherName());
                viewHolder.tvIntegralCount02.setText(dataEntity02.getGCourseIntegeal() + "积分立即兑换");
            } else {
                //不是双数，第二个数据不占位置
                viewHolder.llItem02.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds the two course cells of one row. The binding class fills its fields from the inflated
     * view.
     */
    class ViewHolder extends RecyclerHolder {
        @BindView(R.id.img_picture04)
        MLImageView imgPicture04;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_integralCount)
        TextView tvIntegralCount;
        @BindView(R.id.ll_item01)
        LinearLayout llItem01;
        @BindView(R.id.img_picture02)
        MLImageView imgPicture02;
        @BindView(R.id.tv_title02)
        TextView tvTitle02;
        @BindView(R.id.tv_teacher02)
        TextView tvTeacher02;
        @BindView(R.id.tv_integralCount02)
        TextView tvIntegralCount02;
        @BindView(R.id.ll_item02)
        LinearLayout llItem02;

        ViewHolder(View view) {
            super(view);
            // Binding must come before the click setup below, because llItem01 and llItem02 are
            // null until ButterKnife.bind fills them.
            ButterKnife.bind(this, view);
            // The first cell is registered with 1 and the second with 2, so the two cells pass
            // distinct values along with the shared listener.
            ClickUtils.addClickTo(llItem01, getOnClickListener(), 1);
            ClickUtils.addClickTo(llItem02, getOnClickListener(), 2);
        }
    }
}
