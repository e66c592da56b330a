/*
 * Lists a course's lessons below a header row at position 0, and the header reuses
 * PlayDetailAdapter.TopViewHolder for the video area. getItemViewType marks position 0 as type 1,
 * and both onCreateViewHolder and onBindViewHolder switch on that type. Lesson rows read mList at
 * position minus one, which is why getItemCount adds one. Tapping a row's play icon either gives
 * the lesson to OnVideoControl to play, or for a lesson shown as unbought, sends guests to the
 * login prompt and adds a BuySkipVipActivity fragment for logged-in users. Rows also read
 * PlayDetailParentFragment.detailBean, which must be set whenever a status check or purchase tap
 * reaches it.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import java.util.List;

public class PlayDirectoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ClassDirectoryBean> mList;
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.iv_shop)
        ImageView mIvShop;
        @BindView(R.id.lin)
        LinearLayout mLin;
        @BindView(R.id.line)
        View mLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Both values are passed to the header holder; mVideoControl also receives lesson playback
     * from row taps.
     */
    private OnVideoControl mVideoControl;
    private int mCourseId;

    public PlayDirectoryAdapter(Context context, List<ClassDirectoryBean> list,OnVideoControl videoControl,int courseid) {
        mContext = context;
        mList = list;
        mVideoControl = videoControl;
        mCourseId = courseid;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 occurs only at position 0, so exactly one header holder is created per visible
        // header.
        if (viewType==1){
            viewHolder = new PlayDetailAdapter.TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.play_top_layout, parent, false),mVideoControl,mCourseId);
        }else {
            viewHolder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_play_directory_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0)
            return 1;
        else
            return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType==1){
            PlayDetailAdapter.TopViewHolder topHolder = (PlayDetailAdapter.TopViewHolder)holder;
            PlayDetailAdapter.TopViewHolder.setView(mContext,topHolder, mVideoControl);
        }else if (viewType!=1){
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Subtracting one skips the header: position 1 reads mList.get(0) and is labelled
            // "课时1", so lesson numbers start at 1.
            final ClassDirectoryBean bean = mList.get(position - 1);
            viewHolder.mTvClassName.setText("课时" + (position) + "：" + bean.getG_LESSON_NAME());
            // && binds tighter than ||, so the row reads "未购买" when the lesson is unbought with
            // fee flag 1 and either has integral above 0 while detailBean's isvip is 0, or has
            // integral 0. For example, integral 20 with isvip 1 fails both clauses and falls
            // through to a study label.
            if (bean.getIs_buy().equals("未购买")&&bean.getG_LESSON_IS_FEE()==1&&bean.getG_LESSON_INTEGEAL()>0&& PlayDetailParentFragment.detailBean.getIsvip()==0 ||
                    bean.getIs_buy().equals("未购买")&&bean.getG_LESSON_IS_FEE()==1&&bean.getG_LESSON_INTEGEAL()==0){
                viewHolder.mTvStatus.setText("未购买");
            }else {
                // A positive study count selects the continue label; otherwise the start label is
                // shown.
                viewHolder.mTvStatus.setText(bean.getIs_study() > 0 ? "继续学习" : "立即学习");
            }
            if (bean.getG_LESSON_IS_FEE() == 2||bean.getIs_buy().equals("已购买")) {
                viewHolder.mIvShop.setVisibility(View.INVISIBLE);
            } else if (bean.getG_LESSON_INTEGEAL() > 0) {
                viewHolder.mIvShop.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mIvShop.setVisibility(View.VISIBLE);
            }
            viewHolder.mIvShop.setVisibility(View.INVISIBLE); //屏蔽购买按钮
            viewHolder.mIvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice uses the status text set above for this bind rather than
                    // re-evaluating the bean, so the two always agree.
                    if (!viewHolder.mTvStatus.getText().equals("未购买")) {
                        // The path is set before playVideo so that the control plays this lesson.
                        mVideoControl.setPath(bean);
                        mVideoControl.playVideo(true);
                    }else {
                        if (!AppState.getInstance().isLogin()) {
                            NoLoginUtil.noLogin(viewHolder.mIvPlay.getContext());
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("money", bean.getG_LESSON_MONEY());
                            // The course id comes from the shared detailBean rather than
                            // mCourseId.
                            bundle.putInt("courseid", PlayDetailParentFragment.detailBean.getG_ID());
                            // The lesson id is sent as a string while the course id is sent as an
                            // int, so the receiving fragment must read each with the matching
                            // type.
                            bundle.putString("lessid", bean.getG_ID() + "");
                            bundle.putString("courseName", bean.getG_LESSON_NAME());
                            bundle.putInt("jifen", bean.getG_LESSON_INTEGEAL());
                            // The transaction below casts mContext to AppCompatActivity and adds
                            // the fragment into R.id.fl_content on the back stack, so pressing
                            // back removes it.
                            BuySkipVipActivity fragment = new BuySkipVipActivity();
                            fragment.setArguments(bundle);
                            ((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).addToBackStack("").commit();
                        }
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty lesson list still shows the header.
        return mList.size() + 1;
    }
}
