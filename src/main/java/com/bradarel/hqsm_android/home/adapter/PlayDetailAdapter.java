/*
 * Drives a two-row RecyclerView for a course detail page, with row 0 as a header built by
 * TopViewHolder and row 1 as a body built by BottomViewHolder. Both holders read course data from
 * the static detailBean held by PlayDetailParentFragment and check it for null, so a row built
 * before that data exists shows only what else it can. The header shows price, study status and
 * the favourite, like, study and share actions, and it posts 1 on EventBus after each successful
 * favourite or like change. The body loads the course image and aims, a teacher list from a
 * ClassDirectoryBean, and network-fetched comments and related courses. The adapter keeps the
 * body's inner lists so setClassDirectoryBean can swap the teacher adapter after binding.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.AllEvaluationActivity;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.bean.EvaluationBean;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import static com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment.detailBean;

public class PlayDetailAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Passed to both holders: the header uses it in favourite and like requests, and the body uses
     * it for the comment request and the all-comments screen.
     */
    private int mCourseId;
    private OnVideoControl mVideoControl;
    /**
     * Filled in onBindViewHolder from the body holder and null until row 1 has been bound.
     */
    private RecyclerView mRecyclerTeacher, mRecyclerEva, mRecyclerAboutClass;
    /**
     * Read when BottomViewHolder builds its teacher list, and replaced by setClassDirectoryBean.
     */
    private ClassDirectoryBean mClassDirectoryBean;

    public PlayDetailAdapter(Context context, int courseid, OnVideoControl videoControl, ClassDirectoryBean classDirectoryBean) {
        mContext = context;
        mCourseId = courseid;
        mVideoControl = videoControl;
        mClassDirectoryBean = classDirectoryBean;
    }

    /**
     * If the body row has already been bound, its teacher list gets a fresh layout manager and a
     * TeacherInfoAdapter built from the new bean. Otherwise the bean is only stored, and it is
     * used when BottomViewHolder is constructed.
     */
    public void setClassDirectoryBean(ClassDirectoryBean classDirectoryBean) {
        mClassDirectoryBean = classDirectoryBean;
        if (mRecyclerTeacher != null) {
            mRecyclerTeacher.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerTeacher.setAdapter(new TeacherInfoAdapter(mContext, mClassDirectoryBean));

        }
    }

    private List<String> mList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1, which is only position 0, inflates the header and hands it the video control and
        // course id. Any other type inflates the body, whose constructor immediately fills views
        // and starts network requests.
        return viewType == 1 ?
                new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.play_top_layout, parent, false),
                        mVideoControl, mCourseId) :
                new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.play_detail_middle_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the position, which gives the same type onCreateViewHolder
        // used, so the cast matches the holder class.
        if (getItemViewType(position) == 1) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // The header is refreshed on every bind, including its click listeners.
            TopViewHolder.setView(mContext, topViewHolder, mVideoControl);
        } else {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // The body's content is set once in its constructor and not refreshed here. Only its
            // lists are remembered so setClassDirectoryBean can reach the teacher list.
            mRecyclerEva = bottomViewHolder.mRecyclerViewEva;
            mRecyclerTeacher = bottomViewHolder.mRecyclerViewTeacher;
            mRecyclerAboutClass = bottomViewHolder.mRecyclerViewAboutClass;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, the header and the body.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 falls back to the base method, which returns 0 by default, so
        // onCreateViewHolder builds a BottomViewHolder for it.
        if (position == 0) return 1;

        return super.getItemViewType(position);
    }

    /**
     * Static, so it cannot reach the adapter's fields, and setView receives the context and video
     * control as arguments.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by the three-argument constructor, so a holder made with the one-argument
         * constructor keeps null and 0 here.
         */
        private OnVideoControl mVideoControl;
        private int mCourseId;
        @BindView(R.id.tv_vip)
        TextView mTvVip;
        @BindView(R.id.lin_price)
        LinearLayout mLinPrice;
        @BindView(R.id.ll_integral)
        LinearLayout mLlIntegral;
        @BindView(R.id.iv_favorites)
        ImageView mIvFavorites;
        @BindView(R.id.iv_good)
        ImageView mIvGood;
        @BindView(R.id.iv_share)
        ImageView mIvShare;
        @BindView(R.id.tv_study)
        TextView mTvStudy;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_integral)
        TextView mTvIntegral;
        @BindView(R.id.tv_status)
        TextView mTvStatus;


        @BindView(R.id.tv_now_study_num)
        TextView mTvNowStudyNum;

        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.tv_homework)
        TextView mTvHomework;

        /**
         * The listeners that read mCourseId are set on bind, after it is assigned here.
         */
        public TopViewHolder(View itemView, OnVideoControl videoControl, int courseId) {
            this(itemView);
            mVideoControl = videoControl;
            mCourseId = courseId;
        }


        public TopViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds this holder's ViewBinding class and fills every @BindView field,
            // and a missing view throws at this point.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the price and the favourite and like listeners. setView calls it on every bind, so
         * a holder built before detailBean arrives gets them on a later bind.
         */
        void bindDetail() {
            // Without course data the price views and the favourite and like listeners are left as
            // they were.
            if (PlayDetailParentFragment.detailBean == null) return;

            //xxxxxxxxxxxxxxxxxxxxxxxxxxxx 价格处理 xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

            final String yuanSign = "\uFFE5";
            // A G_IS_FEE of 2 shows "免费" and hides the integral and VIP parts. A positive integral
            // shows price, integral and VIP together. Otherwise only the price shows. For example,
            // money 99 displays as yuanSign + "99".
            if (detailBean.getG_IS_FEE()==2){ //不收费
                mTvPrice.setText("免费");
                mTvPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_36ff5c));
                mLlIntegral.setVisibility(View.GONE);
                mTvVip.setVisibility(View.GONE);
            }else if (detailBean.getG_COURSE_INTEGEAL() > 0) {
                mTvPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_ff9400));
                mLlIntegral.setVisibility(View.VISIBLE);
                mTvPrice.setText(yuanSign + detailBean.getG_COURSE_MONEY());
                mTvIntegral.setText(detailBean.getG_COURSE_INTEGEAL() + "");
                mTvVip.setVisibility(View.VISIBLE);
            } else {
                mTvPrice.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_ff9400));
                mLlIntegral.setVisibility(View.GONE);
                mTvVip.setVisibility(View.GONE);
                mTvPrice.setText(yuanSign + detailBean.getG_COURSE_MONEY());
            }

            // Each bind replaces the previous listener, so only one favourite handler is active on
            // the icon.
            mIvFavorites.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When the user is not logged in, NoLoginUtil handles it and no request is
                    // sent.
                    if (!AppState.getInstance().isLogin()){
                        NoLoginUtil.noLogin(mIvFavorites.getContext());
                        return;
                    }

                    Map<String, String> map = new ArrayMap<>();
                    map.put("userId", MyApplication.userInfoBean.getData().getGId() + "");
                    map.put("courseId", mCourseId + "");
                    // The request type follows the icon state: 2 when it is selected and 1 when it
                    // is not. After success the icon flips, so the next tap sends the other value.
                    map.put("type", mIvFavorites.isSelected() ? "2" : "1");
                    ApiManager.coursePraise(map, map, new HttpUtils.OnCallBack() {
                        @Override
                        public void success(String data, HttpBaseBean bean) {
                            ToastUtils.showShort(bean.getMsg());
                            // The shared detailBean flag and the icon flip together, so a later
                            // setView rebind shows the same state as the icon does now.
                            detailBean.setIsCollect(detailBean.getIsCollect() == 1 ? 0 : 1);
                            mIvFavorites.setSelected(!mIvFavorites.isSelected());
                            EventBus.getDefault().post(1);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                }
            });

            mIvGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppState.getInstance().isLogin()){
                        NoLoginUtil.noLogin(mIvGood.getContext());
                        return;
                    }
                    // Sends the wanted state, which is true when the icon is not yet selected. The
                    // click listener itself is passed as the fourth argument.
                    ApiManager.likeCourse(mCourseId, MyApplication.userInfoBean.getData().getGId(), !mIvGood.isSelected(), this, new HttpUtils.OnCallBack() {
                        @Override
                        public void success(String data, HttpBaseBean bean) {
                            ToastUtils.showShort(bean.getMsg());
                            // Any positive isLike counts as liked, so a positive value becomes 0
                            // and 0 becomes 1, matching how setView reads it.
                            detailBean.setIsLike(detailBean.getIsLike() > 0 ? 0 : 1);
                            mIvGood.setSelected(!mIvGood.isSelected());
                            EventBus.getDefault().post(1);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);

                        }
                    });
                }
            });

        }

        /**
         * Called on every bind. Sets the price, status line and study button label from detailBean,
         * then replaces the click listeners on the study and share buttons.
         */
        public static void setView(final Context context, final TopViewHolder topViewHolder, final OnVideoControl videoControl) {
            // Price and icon listeners are set first, then the text and selection state below
            // under the same null check.
            topViewHolder.bindDetail();
            if (detailBean != null) {

                // Counts as accessible when already studying, when the course is free (G_IS_FEE
                // 2), or when a VIP user opens a paid course (G_IS_FEE 1) with a positive
                // integral. For example, isvip 1 with G_IS_FEE 1 and integral 0 is not accessible
                // and falls to the purchase branch.
                if (detailBean.getIsStudy() == 1 || detailBean.getG_IS_FEE() == 2 || (detailBean.getIsvip() > 0 && detailBean.getG_IS_FEE() == 1 && detailBean.getG_COURSE_INTEGEAL() > 0)) {

                    if (detailBean.getStudyNums() == 0) {

                        // The VIP case is checked first, so a VIP who has also bought the course
                        // still sees the VIP label rather than the purchased one.
                        if (detailBean.getIsvip() > 0 && detailBean.getG_IS_FEE() == 1 && detailBean.getG_COURSE_INTEGEAL() > 0) {
                            topViewHolder.mTvStatus.setText("VIP专享");

                            topViewHolder.mTvStudy.setText("立即学习");

                        } else {
                            // A free course shows an empty status, and any other accessible course
                            // shows the purchased label.
                            if (detailBean.getG_IS_FEE()==2){
                                topViewHolder.mTvStatus.setText("");
                            }else {
                                topViewHolder.mTvStatus.setText("已购买");
                            }
                            topViewHolder.mTvStudy.setText("立即学习");
                        }
                    } else {
                        //学完
                        if (detailBean.getStudyNums() == detailBean.getG_LESSON_NUM()) {
                            // Completion means studyNums equals G_LESSON_NUM. For example, 10 of
                            // 10 shows the earned integral with the finished label, while 4 of 10
                            // falls to the else branch and shows 4 lessons studied with the
                            // continue label.
                            topViewHolder.mTvStatus.setText("本次学习获得：" + detailBean.getGet_integral() + "积分");
                            topViewHolder.mTvStudy.setText("已学完");
                        } else {
                            topViewHolder.mTvStatus.setText("已学习" + detailBean.getStudyNums() + "课时");
                            topViewHolder.mTvStudy.setText("继续学习");
                        }

                    }
                } else {
                    // The purchase label set here is the exact text the study click listener
                    // compares against. Progress still shows when some lessons were studied, for
                    // example 3 gives the studied-3 text.
                    topViewHolder.mTvStatus.setText(detailBean.getStudyNums() == 0 ? "" : "已学习" + detailBean.getStudyNums() + "课时");
                    topViewHolder.mTvStudy.setText("购买");

                }
                topViewHolder.mTvClassName.setText(detailBean.getG_COURSE_NAME());
                //统计数据
                topViewHolder.mTvNowStudyNum.setText("最近在学" + detailBean.getG_LEAM_NUM() + "人");
                topViewHolder.mTvScore.setText("综合评分" + detailBean.getG_COURSE_SCORE() + "分");

                // The icons mirror the stored flags, and the listeners flip flag and icon
                // together.
                topViewHolder.mIvFavorites.setSelected(detailBean.getIsCollect() == 1);
                topViewHolder.mIvGood.setSelected(detailBean.getIsLike() > 0);
            }


            // Behaviour is chosen by the button's current text: the purchase label opens the
            // purchase screen, and any other text asks the video control to play.
            topViewHolder.mTvStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (topViewHolder.mTvStudy.getText().toString().equals("购买")) {
                        if (!AppState.getInstance().isLogin()){
                            NoLoginUtil.noLogin(topViewHolder.mTvStudy.getContext());
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // detailBean is read at click time. The purchase label is only ever set
                        // while detailBean was non-null.
                        bundle.putInt("courseid", detailBean.getG_ID());
                        bundle.putString("lessid", detailBean.getG_RELATED_COURSE());
                        bundle.putString("courseName", detailBean.getG_COURSE_NAME());
                        BuySkipVipActivity buySkipVip = new BuySkipVipActivity();
                        buySkipVip.setArguments(bundle);
                        // Needs the context to be an AppCompatActivity whose layout has
                        // fl_content. The purchase screen is added on top, and the back-stack
                        // entry lets Back remove it.
                        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.fl_content,buySkipVip);
                        fragmentTransaction.addToBackStack("");
                        fragmentTransaction.commit();
                    } else {
                        videoControl.playVideo(true);
                    }
                }
            });

            topViewHolder.mIvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "I have successfully share my message through my app");
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(Intent.createChooser(sendIntent, "I have successfully share my message through my app"));
                }
            });
        }

    }

    /**
     * A non-static inner class, because it uses the adapter's mContext, mCourseId and
     * mClassDirectoryBean. Each construction starts two network requests, the second only once
     * detailBean is set.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_class_img)
        ImageView mIvClassImg;
        @BindView(R.id.tv_class_mubiao)
        TextView mTvClassMubiao;
        @BindView(R.id.recyclerView_teacher)
        RecyclerView mRecyclerViewTeacher;
        @BindView(R.id.tv_all_eva)
        TextView mTvAllEva;
        @BindView(R.id.tv_eva_num)
        TextView mTvEvaNum;
        @BindView(R.id.recyclerView_eva)
        RecyclerView mRecyclerViewEva;
        @BindView(R.id.recyclerView_about_class)
        RecyclerView mRecyclerViewAboutClass;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set only if detailBean is already loaded when the holder is constructed, because
            // onBindViewHolder does not revisit these views.
            if (detailBean != null) {
                GlideUtils.LoadImg(mContext, detailBean.getG_COURSE_IMG(), mIvClassImg);
                mTvClassMubiao.setText(detailBean.getG_COURSE_AIMS());
            }


            mRecyclerViewTeacher.setLayoutManager(new LinearLayoutManager(mContext));
            // Built from mClassDirectoryBean as it is at construction time, and
            // setClassDirectoryBean can replace this adapter later.
            mRecyclerViewTeacher.setAdapter(new TeacherInfoAdapter(mContext, mClassDirectoryBean));

            Map<String, String> map = new ArrayMap<>();
            map.put("courseid", mCourseId + "");
            // On success this shows the total count in the heading and fills the comment list. On
            // error the views stay as they are.
            ApiManager.selectCourseCommentList(map, mContext, new HttpUtils.OnCallBack() {
                @Override
                public void success(String data, HttpBaseBean bean) {
                    // data is parsed as one EvaluationBean that carries both the total count and
                    // the comment list.
                    EvaluationBean evaluationBean = JSONObject.parseObject(data, EvaluationBean.class);

                    mTvEvaNum.setText("学生评价（" + evaluationBean.getAllNum() + "）");

                    mRecyclerViewEva.setLayoutManager(new LinearLayoutManager(mContext));
                    mRecyclerViewEva.setAdapter(new EvaluationAdapter(mContext, evaluationBean.getLists()));

                }

                @Override
                public void onError(String msg) {

                }
            });

            // Related courses are fetched by the current course's G_COUSER_SORT_ID sent as
            // three_stair_id, so only once detailBean exists.
            if (detailBean == null) return;
            Map<String, String> map1 = new ArrayMap<>();
            map1.put("three_stair_id", detailBean.getG_COUSER_SORT_ID() + "");
            ApiManager.selectCourseSortList(map1, mContext, new HttpUtils.OnCallBack() {
                @Override
                public void success(String data, HttpBaseBean bean) {
                    // data is parsed as a JSON array of ClassBean, and the click handler captures
                    // the same list.
                    final List<ClassBean> list = JSONArray.parseArray(data, ClassBean.class);
                    mRecyclerViewAboutClass.setLayoutManager(new LinearLayoutManager(mContext));
                    mRecyclerViewAboutClass.setAdapter(new AboutClassAdapter(mContext, list, new OnItemClickListener<ClassBean>() {
                        @Override
                        public void itemClickListener(int position, ClassBean classBean) {
                            Bundle bundle = new Bundle();
                            // The clicked course's id comes from the captured list by position.
                            // userid is 0 when logged out; otherwise it is the stored user id
                            // parsed as an int, which throws if that id is not numeric.
                            bundle.putInt("courseid", list.get(position).getGId());
                            bundle.putInt("userid", AppState.getInstance().isLogin() ?
                                    Integer.parseInt(AppState.getInstance().getUserId()) : 0);

                            Intent intent = new Intent(mContext, PlayDirectoryActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }));

                }

                @Override
                public void onError(String msg) {

                }
            });

        }

        /**
         * The binding class calls this from the debounced tv_all_eva click, and it opens the
         * all-comments screen with this adapter's course id.
         */
        @OnClick(R.id.tv_all_eva)
        void allEva() {
            Intent intent = new Intent(mContext, AllEvaluationActivity.class);
            intent.putExtra("courseid", mCourseId);
            mContext.startActivity(intent);
        }
    }


}
