/*
 * Lists the lessons in an order's list, one row per lesson, showing its name and its price
 * prefixed with the yuan sign. The rows have no click handling. Each bind looks its views up again
 * with findViewById, because the holder is a plain anonymous ViewHolder that caches nothing.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.SureOrderBean;

import java.util.List;

/**
 * Lessons already bought, each with its price, in the purchase panels.
 */
public class HasBuyClassAdapter extends RecyclerView.Adapter {
    /**
     * Its layout inflater builds the rows, so an Activity is needed rather than any Context.
     */
    private Activity mActivity;
    /**
     * Must not be null: both getItemCount and binding read it without a check.
     */
    private List<SureOrderBean.ListsBean> mList;

    public HasBuyClassAdapter(Activity activity, List<SureOrderBean.ListsBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row. Passing
        // false keeps the row out of the parent, which RecyclerView requires because it attaches
        // the row itself.
        return new RecyclerView.ViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_has_buy_class, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SureOrderBean.ListsBean bean = mList.get(position);
        // The price is the raw bean value after the sign, with no number formatting, so it appears
        // exactly as the getter's value turns into a string.
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_lesson_name)).setText(bean.getG_LESSON_NAME());
        ((TextView) view.findViewById(R.id.tv_lesson_money)).setText("￥" + bean.getG_LESSON_MONEY());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
