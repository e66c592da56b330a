/*
 * Shows the one answer attached to a question, reusing the integral-detail row layout.
 * setDataEntity swaps the adapter's data for a one-item list holding the question.
 * onBindViewHolder then renders either a waiting placeholder, or the teacher's name, reply text
 * and reply time.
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
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 提问详情里的回答
 */
public class IssueDetailsAdapter extends RecyclerAdapter<MyIssueBean.DataEntity, RecyclerHolder> {

    public IssueDetailsAdapter(Context context, List<MyIssueBean.DataEntity> list) {
        super(context, list);
    }

    public void setDataEntity(MyIssueBean.DataEntity dataEntity) {
        // singletonList is fixed at one immutable element, so any later attempt to add to or
        // remove from data throws UnsupportedOperationException until another list is assigned.
        data = Collections.singletonList(dataEntity);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_my_integral, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        MyIssueBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvContent = ViewHolder.get(view, R.id.tv_content);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        // TextUtils.isEmpty treats both null and "" as not yet answered.
        if (TextUtils.isEmpty(bean.getGReplyContent())) {
            tvTitle.setText("待解答");
            tvContent.setText("老师还没有回答这个问题");
            // Rows are recycled, so the time must be cleared; otherwise a holder last used for an
            // answered entry would keep its old reply time.
            tvTime.setText("");
        } else {
            tvTitle.setText(bean.getGName() + " 回答：");
            tvContent.setText(bean.getGReplyContent());
            tvTime.setText(TimeUtils.getAllDateDian(bean.getGReplyTime()));
        }
    }
}
