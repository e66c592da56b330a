/*
 * Feeds a RecyclerView with one header row followed by one row per question, each showing the
 * asker, the question and, when there is one, the reply. getItemViewType marks position 0 as type
 * 1, and onCreateViewHolder inflates PlayDetailAdapter's TopViewHolder for it and BottomViewHolder
 * for every other position. onBindViewHolder uses the same type to decide how to fill the holder.
 * The header gets the shared OnVideoControl and courseId, while question rows read mList shifted
 * by one, so the list and the item count change together.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.QuestionAndAnswerBean;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class QuestionAndAnswerAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<QuestionAndAnswerBean> mList;
    private OnVideoControl mVideoControl;
    private int courseId;
    /**
     * Shared formatter for both question and reply times. format receives a Long, which
     * SimpleDateFormat treats as milliseconds since the epoch and renders in the device's default
     * time zone.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public QuestionAndAnswerAdapter(Context context, List<QuestionAndAnswerBean> list, OnVideoControl videoControl, int courseid) {
        mContext = context;
        mList = list;
        mVideoControl = videoControl;
        courseId = courseid;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PlayDetailAdapter.TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.play_top_layout, parent, false), mVideoControl, courseId);
        } else {
            return new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_question_and_answer_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            PlayDetailAdapter.TopViewHolder viewHolder = (PlayDetailAdapter.TopViewHolder) holder;
            PlayDetailAdapter.TopViewHolder.setView(mContext, viewHolder, mVideoControl);
        } else if (getItemViewType(position) != 1) {
            BottomViewHolder viewHolder = (BottomViewHolder) holder;
            // Position p shows mList.get(p - 1) because row 0 is the header. With 3 questions the
            // count is 4, and positions 1 to 3 show items 0 to 2.
            QuestionAndAnswerBean answerBean = mList.get(position - 1);
            // Only the first question row carries the section title, followed by the total
            // question count in parentheses, so 3 questions end the title with 3.
            if (position == 1) {
                viewHolder.mTvTitle.setText("技术问答（" + mList.size() + "）");
            }
            GlideUtils.LoadImgCircleCrop(mContext, answerBean.getG_USER_AVATAR(), viewHolder.mIvUserImg);
            viewHolder.mTvUserName.setText(answerBean.getG_USER_NAME());
            viewHolder.mTvCreatTime.setText(mFormat.format(Long.valueOf(answerBean.getG_CREATETIME())));
            viewHolder.mTvContent.setText(Html.fromHtml(answerBean.getG_PUT_CONTENT()));
            // TextUtils.isEmpty treats both null and an empty string as no reply and hides the
            // whole reply block. The reply fields are filled only when a reply name exists, so a
            // recycled holder may keep older reply text, but that text stays hidden.
            viewHolder.mLinAnswer.setVisibility(TextUtils.isEmpty(answerBean.getG_NAME()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(answerBean.getG_NAME())) {
                viewHolder.mTvAnswerName.setText(answerBean.getG_NAME());
                viewHolder.mTvAnswerTime.setText(mFormat.format(Long.valueOf(answerBean.getG_REPLY_TIME())));
                viewHolder.mTvAnswerContent.setText(Html.fromHtml(answerBean.getG_REPLY_CONTENT()));
            }
            // Set on every row, not only position 1, so that a holder recycled from the first row
            // stops showing the title.
            viewHolder.mTvTitle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // super.getItemViewType returns 0, so every question row is type 0 and only position 0 is
        // type 1.
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_user_img)
        ImageView mIvUserImg;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_creat_time)
        TextView mTvCreatTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.iv_answer_img)
        ImageView mIvAnswerImg;
        @BindView(R.id.tv_answer_name)
        TextView mTvAnswerName;
        @BindView(R.id.tv_answer_time)
        TextView mTvAnswerTime;
        @BindView(R.id.tv_answer_content)
        TextView mTvAnswerContent;
        @BindView(R.id.lin_answer)
        LinearLayout mLinAnswer;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
