/*
 * Shows the home page's offline courses as image-and-name rows. A tap opens the course's link in
 * WebActivity, with the course name as the screen title. A null list counts as empty, so binding
 * only runs when there are items.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.WebActivity;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.util.List;

/**
 * Offline courses of the home page. A tap opens the course's link in WebActivity.
 */
public class OfflineAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * May be null, as handed over from the parse; only getItemCount guards it, and binding is only
     * reached when the count is above 0.
     */
    private List<OtherCourseBean> mList;

    public OfflineAdapter(Context context, List<OtherCourseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached; RecyclerView attaches it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_offline, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so that the click listener created below can use it.
        final OtherCourseBean bean = mList.get(position);
        View view = holder.itemView;
        // GlideUtils loads the cover image into the row's image view.
        GlideUtils.LoadImg(mContext, bean.getGImg(), (ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGName());
        // The listener is replaced on every bind, so a recycled row always opens its current
        // course.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is passed on unchecked, and the name is used for both the row text and
                // the web page title.
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", bean.getGLink());
                intent.putExtra("title", bean.getGName());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // HomeFragment hands on whatever the parse gave, which may be null.
        return mList == null ? 0 : mList.size();
    }
}
