/*
 * Shows second-level classifications as RecyclerView rows, each with a title and a grid of its
 * third-level items. Binding a row builds a ThreeFeatureStairAdapter over that row's third-level
 * list and installs a grid click listener. A click marks one third-level item selected across the
 * whole data list, rebinds all rows and opens a screen for that item. Which screen opens depends
 * on whether the hosting context is a FeaturesActivity.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.ClassListActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesActivity;
import com.bradarel.hqsm_android.home.activitys.FeaturesStairClassActivity;
import com.bradarel.hqsm_android.home.bean.FeatureChildStairBean;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.obbero.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class ChildClassificationAdapter extends RecyclerAdapter<FeatureChildStairBean, ChildClassificationAdapter.SecondHolder> {

    public ChildClassificationAdapter(Context context, List<FeatureChildStairBean> dataList) {
        super(context, dataList);
    }

    @Override
    public SecondHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same second-level layout.
        return new SecondHolder(createView(R.layout.item_secondclassification, parent));
    }

    @Override
    public void onBindViewHolder(SecondHolder holder, int position) {
        final FeatureChildStairBean bean = data.get(position);
        holder.tvClassification.setText(bean.getG_NAME());

        // A row whose third-level list is null or empty gets its grid adapter and click listener
        // cleared, so a recycled holder shows nothing from another row.
        if(bean.getThreeLevel()!=null && bean.getThreeLevel().size()>0) {
            // A new grid adapter is created on each bind, so rebinding after notifyDataSetChanged
            // rebuilds the grid from the current item flags.
            ThreeFeatureStairAdapter threeClassificationAdapter = new ThreeFeatureStairAdapter(context,bean.getThreeLevel());
            holder.gvChildclassification.setAdapter(threeClassificationAdapter);
            holder.gvChildclassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clear the selection of every third-level item before selecting the clicked one
                    for (int i = 0; i < data.size(); i++) {
                        // Rows without a third-level list have nothing to clear and are skipped,
                        // which avoids a null dereference.
                        if (data.get(i).getThreeLevel() == null) {
                            continue;
                        }
                        for (int j = 0; j < data.get(i).getThreeLevel().size(); j++) {
                            data.get(i).getThreeLevel().get(j).setSelect(false);
                        }
                    }
                    // bean is the row captured at bind time, and position here is the grid
                    // position, so only the clicked item of this row is left selected. For
                    // example, clicking the third cell of row 2 leaves only row 2, item 2 set to
                    // true.
                    bean.getThreeLevel().get(position).setSelect(true);
                    notifyDataSetChanged();

                    // Inside FeaturesActivity the item opens FeaturesStairClassActivity with its
                    // id under three_stair_id. From any other context it opens ClassListActivity
                    // with the id under id and type fixed at 1. Both carry the item name as title.
                    if (context instanceof FeaturesActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("three_stair_id", bean.getThreeLevel().get(position).getG_ID());
                        bundle.putString("title", bean.getThreeLevel().get(position).getG_NAME());
                        Intent intent = new Intent(context, FeaturesStairClassActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    else
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getThreeLevel().get(position).getG_NAME());
                        bundle.putInt("id",bean.getThreeLevel().get(position).getG_ID());
                        bundle.putInt("type",1);
                        Intent intent = new Intent(context, ClassListActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder.gvChildclassification.setAdapter(null);
            holder.gvChildclassification.setOnItemClickListener(null);
        }
    }

    public class SecondHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_classification)
        TextView tvClassification;
        @BindView(R.id.gv_childclassification)
        GridViewForScrollView gvChildclassification;

        public SecondHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
