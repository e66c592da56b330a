/*
 * Shows one teacher card built from a single ClassDirectoryBean: a circle-cropped avatar loaded
 * through GlideUtils, the name, and two text fields parsed as HTML. getItemCount is fixed at 1, so
 * onCreateViewHolder and onBindViewHolder each run for that lone card. Tapping the card opens
 * HisClassActivity.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.HisClassActivity;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

public class TeacherInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ClassDirectoryBean mClassDirectoryBean;

    public TeacherInfoAdapter(Context context, ClassDirectoryBean classDirectoryBean) {
        mContext = context;
        mClassDirectoryBean = classDirectoryBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_teacher_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // With a null bean the card keeps the inflated layout's contents and gets no click
        // listener, so a tap does nothing.
        if (mClassDirectoryBean != null) {
            GlideUtils.LoadImgCircleCrop(mContext, mClassDirectoryBean.getG_IMG(), viewHolder.mIvHeard);
            viewHolder.mTvTeacherName.setText(mClassDirectoryBean.getG_NAME());
            // tv_jieshao shows G_SPECIA and, on the next line, tv_jineng shows G_CONTENT. Both go
            // through Html.fromHtml, so their markup becomes styled text.
            viewHolder.mTvJieShao.setText(Html.fromHtml(mClassDirectoryBean.getG_SPECIA()));
            viewHolder.mTvJineng.setText(Html.fromHtml(mClassDirectoryBean.getG_CONTENT()));
            // A tap on the card lists this teacher's courses, under the teacher's name.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HisClassActivity.class);
                    // The bean field is read at tap time, so the id sent under the key id is the
                    // teacher id held by the adapter when the card is tapped.
                    intent.putExtra("id", mClassDirectoryBean.getTeacher_id());
                    intent.putExtra("他的课程", mClassDirectoryBean.getG_NAME());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_heard)
        ImageView mIvHeard;
        @BindView(R.id.tv_teacher_name)
        TextView mTvTeacherName;
        @BindView(R.id.tv_jineng)
        TextView mTvJineng;
        @BindView(R.id.tv_jieshao)
        TextView mTvJieShao;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
