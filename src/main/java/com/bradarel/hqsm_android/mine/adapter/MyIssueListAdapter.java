/*
 * Lists the user's questions under one of three tabs fixed at construction. Each row shows the
 * question text, course name and ask time, plus an answered or waiting label that only tab 0
 * displays. Row taps and the delete button both report through the adapter's single click
 * listener, told apart by type 0 and type 2.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.MyIssueBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 我的提问列表（tab 0 全部、1 已回答、2 待解答）。点击条目类型 0，删除类型 2
 */
public class MyIssueListAdapter extends RecyclerAdapter<MyIssueBean.DataEntity, RecyclerHolder> {
    /**
     * Set only by the constructor; the value 0 is the only one that changes how rows render.
     */
    private int tab;

    public MyIssueListAdapter(Context context, List<MyIssueBean.DataEntity> list, int tab) {
        super(context, list);
        this.tab = tab;
    }

    public void setMyIssueBean(MyIssueBean myIssueBean) {
        data = myIssueBean.getData();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_my_issue_list, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        MyIssueBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvCourseName = ViewHolder.get(view, R.id.tv_courseName);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        TextView tvStatus = ViewHolder.get(view, R.id.tv_status);
        TextView tvDelete = ViewHolder.get(view, R.id.tv_delete);
        tvTitle.setText(bean.getGPutContent());
        tvCourseName.setText(bean.getCourseName());
        tvTime.setText(TimeUtils.getAllDateDian(bean.getGCreatetime()));
        // 只有“全部”里两种状态混在一起，才标出状态
        tvStatus.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        // Same rule as the answer screen in IssueDetailsAdapter: null or empty reply text means
        // waiting, anything else means answered.
        tvStatus.setText(TextUtils.isEmpty(bean.getGReplyContent()) ? "待解答" : "已回答");
        ClickUtils.setPos(view, position);
        ClickUtils.addClickTo(view, getOnClickListener(), 0);
        // The delete button is a separate view from the row, so it gets its own position tag; its
        // type-2 callback then carries the right entry.
        ClickUtils.setPos(tvDelete, position);
        ClickUtils.addClickTo(tvDelete, getOnClickListener(), 2);
    }
}
