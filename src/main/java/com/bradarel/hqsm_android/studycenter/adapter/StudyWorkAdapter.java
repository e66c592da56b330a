/*
 * Flattens a list of RecyclerViewData groups into rows: each group gives one header row, followed
 * by its children when it is expanded. locate turns a flat position into a group index and a child
 * index, and both the view type and the binding depend on it. getItemCount counts rows the same
 * way, so the two must stay in step. Tapping a header flips that group's expand flag and redraws
 * the whole list.
 */
package com.bradarel.hqsm_android.studycenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import brivatia.expandablerecyclerview.bean.RecyclerViewData;

import java.util.List;

/**
 * 可展开的分组列表：组行显示组名和展开/收起图标，点击组行切换展开，展开的组下列出子项
 */
public class StudyWorkAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    private Activity activity;
    private List<RecyclerViewData> list;
    /**
     * Arrow drawable ids; both are 0 until setImageResource runs.
     */
    private int expandRes;
    private int collapseRes;

    public StudyWorkAdapter(Activity activity, List<RecyclerViewData> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setImageResource(int expandRes, int collapseRes) {
        this.expandRes = expandRes;
        this.collapseRes = collapseRes;
        notifyDataSetChanged();
    }

    /**
     * Expands every group, then refreshes once after the loop.
     */
    public void expandGroupAll() {
        for (RecyclerViewData data : list) {
            data.setExpand(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 列表位置对应的 {组下标, 子项下标}，组行的子项下标为 -1
     */
    private int[] locate(int position) {
        // Walks the groups in order, consuming each header and its visible children. Example:
        // group 0 is expanded with 2 children and group 1 is collapsed. Position 0 gives {0,-1}, 2
        // gives {0,1}, and 3 gives {1,-1}.
        for (int group = 0; ; group++) {
            if (position == 0) {
                return new int[]{group, -1};
            }
            // A position at or past getItemCount runs past the last group, and get throws
            // IndexOutOfBoundsException.
            RecyclerViewData data = list.get(group);
            int children = data.isExpand() ? data.getChildList().size() : 0;
            if (position <= children) {
                return new int[]{group, position - 1};
            }
            // Skips this group's header and its visible children before moving to the next group.
            position -= children + 1;
        }
    }

    @Override
    public int getItemCount() {
        // One header row per group plus the children of expanded groups; an empty list gives 0.
        int count = list.size();
        for (RecyclerViewData data : list) {
            if (data.isExpand()) count += data.getChildList().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are type 0 and child rows are type 1, matching the layouts chosen in
        // onCreateViewHolder.
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_study_work_group : R.layout.item_study_work_child;
        return new RecyclerHolder(activity.getLayoutInflater().inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        int[] at = locate(position);
        final RecyclerViewData data = list.get(at[0]);
        // A child row's root must be a TextView; it shows the child's String.valueOf.
        if (at[1] >= 0) {
            ((TextView) holder.itemView).setText(String.valueOf(data.getChildList().get(at[1])));
            return;
        }
        TextView tvTitle = ViewHolder.get(holder.itemView, R.id.tv_title);
        ImageView imgArrow = ViewHolder.get(holder.itemView, R.id.img_arrow);
        tvTitle.setText(String.valueOf(data.getGroupData()));
        imgArrow.setImageResource(data.isExpand() ? expandRes : collapseRes);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared group object, then refreshes everything, because
                // every later position shifts.
                data.setExpand(!data.isExpand());
                notifyDataSetChanged();
            }
        });
    }
}
