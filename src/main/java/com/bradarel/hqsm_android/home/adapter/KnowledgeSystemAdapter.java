/*
 * Shows a knowledge system: a header row filled by OccupationDetailAdapter.bindHead with type 2,
 * then one row per stage. Each stage row shows the stage title, the stage text and a nested
 * KnowledgeDetailItemAdapter for that stage's courses. The constructor replaces every null list in
 * the bean with an empty one, so the row count and the binding never meet null. Row n (n ≥ 1)
 * shows stage n − 1.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradarel.hqsm_android.home.bean.KnowledgeDetailBean;

import java.util.ArrayList;

/**
 * A knowledge system (type 2): the header with price and buy button, then one row per stage with
 * its courses.
 */
public class KnowledgeSystemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private KnowledgeDetailBean mBean;
    /**
     * Passed to the header as both the system id and the goods id bought.
     */
    private int mProfessionid;

    public KnowledgeSystemAdapter(Context context, KnowledgeDetailBean bean, int professionid) {
        mContext = context;
        mBean = bean;
        mProfessionid = professionid;
        // Writes the empty lists back into the bean itself, so the caller's bean is also changed.
        if (bean.getLists() == null) {
            bean.setLists(new ArrayList<KnowledgeDetailBean.ListsBean>());
        }
        // The stages themselves are taken as non-null; only their course lists are filled in.
        for (KnowledgeDetailBean.ListsBean stage : bean.getLists()) {
            if (stage.getCourseList() == null) {
                stage.setCourseList(new ArrayList<KnowledgeDetailBean.ListsBean.CourseListBean>());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 uses the header layout and every stage row uses the list layout.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OccupationDetailAdapter.createHolder(mContext, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // Privilege is fixed at 0 here, so a knowledge system always shows its real price.
            OccupationDetailAdapter.bindHead(mContext, holder.itemView, 2, mProfessionid, mBean.getG_TITLE(), mBean.getApp_cover(),
                    mBean.getG_CONTENT(), mBean.getCurrentPrice(), mBean.getOriginalPrice(), mBean.getDiscount(),
                    mBean.getIsStudy(), 0);
        } else {
            // Skips the header row: row 1 shows stage 0, row 3 shows stage 2.
            KnowledgeDetailBean.ListsBean stage = mBean.getLists().get(position - 1);
            // The stage text is optional; bindList hides it when it is empty.
            OccupationDetailAdapter.bindList(mContext, holder.itemView, stage.getTitle(), stage.getStage_content(),
                    new KnowledgeDetailItemAdapter(mContext, stage.getCourseList()));
        }
    }

    @Override
    public int getItemCount() {
        // One row per stage plus the header. With no stages the count is 1 and only the header
        // shows.
        return mBean.getLists().size() + 1;
    }
}
