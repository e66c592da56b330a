/*
 * Shows student stories as rows in the home page's cover flow, each with an image, a name and a
 * job. A tap starts StudentStoryActivity and passes the whole bean along. A null list counts as
 * empty, so onBindViewHolder runs only when there are stories.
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
import com.bradarel.hqsm_android.home.activitys.StudentStoryActivity;
import com.bradarel.hqsm_android.home.bean.StudentStoryBean;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.util.List;

/**
 * Student stories in the home page's cover flow. A tap opens the story with the bean as "bean".
 */
public class StoryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * May be null; only getItemCount checks it, and binding is never reached when the count is 0.
     */
    private List<StudentStoryBean> mList;

    public StoryAdapter(Context context, List<StudentStoryBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated detached from the parent; RecyclerView attaches it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_story, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so that the click listener created below can pass it on.
        final StudentStoryBean bean = mList.get(position);
        View view = holder.itemView;
        // The same image loader as the offline rows; the second text line shows the bean's
        // G_TAKE_OFFICE value.
        GlideUtils.LoadImg(mContext, bean.getGImg(), (ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGName());
        ((TextView) view.findViewById(R.id.tv_job)).setText(bean.getGTakeOffice());
        // Set again on each bind, so a recycled row opens the story it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StudentStoryActivity.class);
                // The bean itself goes into the intent, so StudentStoryBean has to fit one of
                // Intent.putExtra's overloads, Serializable or Parcelable.
                intent.putExtra("bean", bean);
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
