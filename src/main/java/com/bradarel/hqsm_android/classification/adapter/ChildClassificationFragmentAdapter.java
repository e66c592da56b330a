/*
 * Turns a list of second-level categories into RecyclerView rows, each holding a title and a
 * nested grid of third-level items. onBindViewHolder builds a fresh ThreeClassificationAdapter for
 * each row from that bean's child list. It routes grid taps to an optional ChildClassInterface,
 * passing both the row index and the child index. The listener is read at tap time, so it can be
 * set or replaced after rows are bound.
 */
package com.bradarel.hqsm_android.classification.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ThreeClassificationAdapter;
import com.bradarel.hqsm_android.home.bean.SecondClassificationBean;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.obbero.v7widget.recycler.RecyclerAdapter;

import java.util.List;

public class ChildClassificationFragmentAdapter extends RecyclerAdapter<SecondClassificationBean, ChildClassificationFragmentAdapter.SecondHolder> {
    /**
     * Stays null until setChildClassInterface is called, and grid taps are ignored while it is
     * null.
     */
    private ChildClassInterface childClassInterface;

    public void setChildClassInterface(ChildClassInterface childClassInterface) {
        this.childClassInterface = childClassInterface;
    }

    public ChildClassificationFragmentAdapter(Context context, List<SecondClassificationBean> data) {
        super(context, data);
    }

    @Override
    public SecondHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each row is inflated from item_secondclassification and handed to SecondHolder, which
        // binds its title and grid views.
        return new SecondHolder(createView(R.layout.item_secondclassification, parent));
    }

    @Override
    public void onBindViewHolder(SecondHolder holder, final int position) {
        SecondClassificationBean bean = data.get(position);
        holder.tvClassification.setText(bean.getSecondClassification());
        // Rows with a null or empty child list get their grid adapter and click listener cleared.
        if (bean.getList() != null && bean.getList().size() > 0) {
            ThreeClassificationAdapter threeClassificationAdapter = new ThreeClassificationAdapter(context, bean.getList());
            holder.gvChildclassification.setAdapter(threeClassificationAdapter);
            holder.gvChildclassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (childClassInterface != null) {
                        childClassInterface.onItemClick(position, i);
                    }
                }
            });
        } else {
            // Holders are recycled, so without this a row with no children would keep showing the
            // grid and listener of the row it displayed before.
            holder.gvChildclassification.setAdapter(null);
            holder.gvChildclassification.setOnItemClickListener(null);
        }
    }

    /**
     * Being an inner class, a holder belongs to an adapter instance; its fields are
     * package-private so the binding class can assign them.
     */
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

    /**
     * position is the row's index in data, and childPosition is the tapped index within that row's
     * child list.
     */
    public interface ChildClassInterface {
        void onItemClick(int position, int childPosition);
    }
}
