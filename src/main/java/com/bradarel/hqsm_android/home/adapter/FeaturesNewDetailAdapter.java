/*
 * Shows one feature system as two rows: a header bound through OccupationDetailAdapter.bindHead
 * with type 3, then one titled course list. The constructor copies the bean's course list into
 * OccupationDetailBean.ListsBean objects, so the same OccupationDetailItemAdapter can draw them.
 * OccupationDetailAdapter builds every holder and fills every row; this adapter only picks the
 * data for each position. Unlike the other two system adapters, it passes the bean's own privilege
 * value to the header.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.home.bean.FeaturesDetailBean;
import com.bradarel.hqsm_android.home.bean.OccupationDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature system (type 3): the header with price and buy button, then its courses, drawn as the
 * occupation courses (the course fields share their names).
 */
public class FeaturesNewDetailAdapter extends RecyclerView.Adapter {
    /**
     * Must be an Activity: the buy button in the header casts it to one to start the purchase
     * screen for a result.
     */
    private Context mContext;
    private FeaturesDetailBean mBean;
    /**
     * Passed to the header as both the system id and the goods id of the purchase.
     */
    private int mId;
    /**
     * Built once in the constructor and never null: an empty list when the bean has no courses.
     */
    private List<OccupationDetailBean.ListsBean> mList;

    public FeaturesNewDetailAdapter(Context context, FeaturesDetailBean bean, int id) {
        mContext = context;
        mBean = bean;
        mId = id;
        // Serializes the feature courses to a JSON string and parses that string back as
        // occupation courses, so each field is carried over by its name. A field whose name has no
        // match is simply left unset. Unlike OccupationDetailAdapter, the copied list is not
        // sorted.
        mList = bean.getLists() == null ? new ArrayList<OccupationDetailBean.ListsBean>()
                : JSON.parseArray(JSON.toJSONString(bean.getLists()), OccupationDetailBean.ListsBean.class);
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header layout and the single other row is the list layout. The type is
        // passed straight to createHolder, which inflates the matching layout.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder factory is shared with the other system adapters, so they all use the same
        // two layouts.
        return OccupationDetailAdapter.createHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The privilege comes from the bean here. The occupation and knowledge adapters always
            // pass 0, so only a feature system can show the "everything costs 0" header.
            OccupationDetailAdapter.bindHead(mContext, holder.itemView, 3, mId, mBean.getG_TITLE(), mBean.getApp_cover(),
                    mBean.getG_CONTENT(), mBean.getCurrentPrice(), mBean.getOriginalPrice(), mBean.getDiscount(),
                    mBean.getIsStudy(), mBean.getPrivilege());
        } else {
            // The row title is a fixed label and the text is null, so bindList hides the text
            // view. The nested adapter gets a new instance on every bind.
            OccupationDetailAdapter.bindList(mContext, holder.itemView, "课程列表", null,
                    new OccupationDetailItemAdapter(mContext, mList));
        }
    }

    @Override
    public int getItemCount() {
        // Always two rows, even with no courses; in that case the second row shows its title above
        // an empty nested list.
        return 2;
    }
}
