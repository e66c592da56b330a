/*
 * Shows a list of MyMessageBean.DataEntity rows, each with a title, a content line and a formatted
 * creation time, all in the item_my_integral layout. The list is set at construction and can be
 * replaced by setMyMessageBean, which redraws every row. A long press on a row reports the view,
 * its position and the adapter's type to the listener set through setOnLongClickListener.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.MyMessageBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.ArrayList;

/**
 * 某一类消息（签到、积分、系统、作业、会员）的列表，长按交给 OnLongClickListener
 */
public class EverydaySigninAdapter extends RecyclerAdapter<MyMessageBean.DataEntity, RecyclerHolder> {
    /**
     * Given once in the constructor and only passed through to the long-click listener, so one
     * listener can serve adapters built for different kinds of message.
     */
    private int type;
    private ClickUtils.OnLongClickListener onLongClickListener;

    public EverydaySigninAdapter(Context context, ArrayList<MyMessageBean.DataEntity> list, int type) {
        super(context, list);
        this.type = type;
    }

    public void setOnLongClickListener(ClickUtils.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Replaces the adapter's data with the bean's list instead of merging it, then
     * notifyDataSetChanged rebinds all visible rows.
     */
    public void setMyMessageBean(MyMessageBean myMessageBean) {
        data = myMessageBean.getData();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same item_my_integral layout.
        return new RecyclerHolder(createView(R.layout.item_my_integral, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        MyMessageBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvContent = ViewHolder.get(view, R.id.tv_content);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        tvTitle.setText(bean.getGTitle());
        tvContent.setText(bean.getGContent());
        // The stored creation time goes through TimeUtils.getAllDate02 before it is shown.
        tvTime.setText(TimeUtils.getAllDate02(bean.getGCreatetime()));
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so the position it captures matches the item just bound.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position, type);
                }
                // Returns true even when no listener is set, so a long press is always consumed
                // and never reaches other handlers.
                return true;
            }
        });
    }
}
