/*
 * Lists the user's orders with product image, name, order number, paid amount and creation time.
 * Taps go through the inherited click listener, and long presses through a separately settable
 * ClickUtils.OnLongClickListener, both with type 0 and the row position. The long-press listener
 * may be set before or after binding, because each press reads the field at that moment.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.bean.MyOrderBean;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.TimeUtils;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.ArrayList;

/**
 * 我的订单，点击与长按条目类型都是 0
 */
public class MyOrderAdapter extends RecyclerAdapter<MyOrderBean.DataEntity, RecyclerHolder> {
    /**
     * Null until setOnLongClickListener is called; long presses are still consumed while it is
     * null.
     */
    private ClickUtils.OnLongClickListener onLongClickListener;

    public MyOrderAdapter(Context context, ArrayList<MyOrderBean.DataEntity> list) {
        super(context, list);
    }

    public void setOnLongClickListener(ClickUtils.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setMyOrderBean(MyOrderBean myOrderBean) {
        data = myOrderBean.getData();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_my_order, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        MyOrderBean.DataEntity bean = data.get(position);
        View view = holder.itemView;
        ImageView imgPicture = ViewHolder.get(view, R.id.img_picture);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_title);
        TextView tvOrderNo = ViewHolder.get(view, R.id.tv_orderNo);
        TextView tvMoney = ViewHolder.get(view, R.id.tv_money);
        TextView tvTime = ViewHolder.get(view, R.id.tv_time);
        GlideUtils.LoadImg(context, bean.getGGoodsImg(), imgPicture);
        tvTitle.setText(bean.getGGoodsName());
        tvOrderNo.setText("订单号：" + bean.getGOrderNo());
        // The amount is shown as the raw value after a yuan sign, with no rounding or formatting
        // here.
        tvMoney.setText("￥" + bean.getGOrderPayMoney());
        tvTime.setText(TimeUtils.getAllDate02(bean.getGCreatetime()));
        ClickUtils.setPos(view, position);
        ClickUtils.addClickTo(view, getOnClickListener(), 0);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(v, position, 0);
                }
                // Returning true marks the long press as handled, so Android does not also deliver
                // a normal click to the row when the finger lifts.
                return true;
            }
        });
    }
}
