/*
 * Lists course comments, with an optional header row of four tabs at the top. getItemViewType
 * marks the header row as 0 and comment rows as 1. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills either the tabs or a comment. The tabs show counts from mBean
 * and style themselves by the static mDex. A comment row reads mList at its position, shifted back
 * by one when a header is present.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.EvaluationBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.TimeUtils;

import java.util.List;

/**
 * Course comments, optionally under a header of level tabs. A tab tap selects it and reports its
 * position, which the host sends back as the level to load.
 */
public class EvaluationAdapter extends RecyclerView.Adapter {
    /**
     * The selected tab: 0 全部, 1 好评, 2 中评, 3 差评. Static, so it survives the new adapter
     * built for each reload.
     */
    public static int mDex;
    /**
     * TABS, TAB_IDS and the counts array built in onBindViewHolder are walked by one index, so all
     * three must keep the same length and order.
     */
    private static final String[] TABS = {"全部", "好评", "中评", "差评"};
    private static final int[] TAB_IDS = {R.id.tv_eva_all, R.id.tv_eva_good, R.id.tv_eva_middle, R.id.tv_eva_bad};

    private Context mContext;
    private boolean mWithHeader;
    /**
     * Set only by the header constructor; the header row reads its four counts from it.
     */
    private EvaluationBean mBean;
    private List<EvaluationBean.ListsBean> mList;
    private OnItemClickListener<Integer> mListener;

    /**
     * No header, bean or listener is set here, so every row is a comment row.
     */
    public EvaluationAdapter(Context context, List<EvaluationBean.ListsBean> list) {
        mContext = context;
        mList = list;
    }

    public EvaluationAdapter(Context context, boolean withHeader, EvaluationBean bean, OnItemClickListener<Integer> listener) {
        // The bean's list becomes the comment list, so bean must not be null.
        this(context, bean.getLists());
        mWithHeader = withHeader;
        mBean = bean;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with a header, position 0 is type 0 and position 1 is type 1; without one,
        // every position is type 1.
        return mWithHeader && position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(viewType == 0
                ? R.layout.item_evaluation_head : R.layout.item_evaluation, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == 0) {
            // These counts are in the same order as TABS: all, good, medium, bad.
            int[] nums = {mBean.getAllNum(), mBean.getGoodNum(), mBean.getMediumNum(), mBean.getBadNum()};
            for (int i = 0; i < TABS.length; i++) {
                final int index = i;
                TextView tab = view.findViewById(TAB_IDS[i]);
                // For example, a good count of 12 shows "好评(12)".
                tab.setText(TABS[i] + "(" + nums[i] + ")");
                // Only the tab whose index equals mDex gets the filled background and white text.
                tab.setBackgroundResource(i == mDex ? R.drawable.round_rectangle_f6a93b_7_bg
                        : R.drawable.round_rectangle_f6a93b_00000000_7_1_bg);
                tab.setTextColor(mContext.getResources().getColor(i == mDex ? R.color.color_ffffff : R.color.color_646464));
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The style is not refreshed here; it follows the new mDex the next time
                        // the header row is bound.
                        mDex = index;
                        // The tab index is passed both as the position and as the value.
                        mListener.itemClickListener(index, index);
                    }
                });
            }
            return;
        }
        // For example, with a header, position 3 reads the comment at index 2.
        EvaluationBean.ListsBean bean = mList.get(mWithHeader ? position - 1 : position);
        // A missing user name falls back to 匿名用户 on the next line.
        GlideUtils.LoadImgCircleCrop(mContext, bean.getG_USER_AVATAR(), (ImageView) view.findViewById(R.id.iv_avatar));
        ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(bean.getG_USER_NAME()) ? "匿名用户" : bean.getG_USER_NAME());
        ((RatingBar) view.findViewById(R.id.rb_level)).setRating(bean.getG_LEVEL());
        ((TextView) view.findViewById(R.id.tv_time)).setText(TimeUtils.getAllDate(bean.getG_CREATETIME()));
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getG_CONTENT());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero comments, so a header-only adapter still shows the tab row.
        // For example, five comments plus a header give six rows.
        return (mList == null ? 0 : mList.size()) + (mWithHeader ? 1 : 0);
    }
}
