/*
 * Horizontal strip of career titles from CareerListBean entries that colors the selected title
 * orange and the rest grey. Each title stores its position and reports clicks, tagged 1, to the
 * listener from getOnClickListener. The owner moves the highlight with setSelectPosition, and
 * setCareerListBean swaps the data and returns the highlight to the first entry.
 */
package com.bradarel.hqsm_android.studycenter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.RecyclerAdapter;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.studycenter.bean.CareerListBean;

import java.util.List;

/**
 * 顶部横排的职业名称，选中的一项高亮；点击条目类型 1
 */
public class StudyCenterChildTopAdapter extends RecyclerAdapter<CareerListBean.DataEntity, RecyclerHolder> {
    /**
     * Starts at 0, so the first title is highlighted until changed; an index outside the list
     * leaves every title grey.
     */
    private int selectPosition;

    public StudyCenterChildTopAdapter(Context context, List<CareerListBean.DataEntity> list) {
        super(context, list);
    }

    /**
     * Redraws every row, because both the old and the new selected titles change color.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setCareerListBean(CareerListBean careerListBean) {
        // Replaces the data and resets the highlight, since an old index may not match the new
        // list.
        data = careerListBean.getData();
        selectPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createView(R.layout.item_study_center_child_top, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The item layout's root must itself be a TextView, or this cast fails.
        TextView tvTitle = (TextView) holder.itemView;
        tvTitle.setText(data.get(position).getG_TITLE());
        tvTitle.setTextColor(position == selectPosition ? 0xfff6a93b : 0xff646464);
        // The position is stored on the view so the shared listener can tell which title was
        // tapped.
        ClickUtils.setPos(tvTitle, position);
        ClickUtils.addClickTo(tvTitle, getOnClickListener(), 1);
    }
}
