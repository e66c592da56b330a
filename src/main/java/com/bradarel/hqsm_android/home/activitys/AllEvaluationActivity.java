/*
 * Lists the reviews of one course, optionally filtered by star level, and lets a logged-in buyer
 * post a single review from a bottom dialog. onCreate resets the adapter's static mDex, reads the
 * course id from the intent and loads all levels. Each response builds a new EvaluationAdapter
 * whose click callback reloads with the clicked position as the level. The post button checks
 * login, purchase state and any earlier review against the static
 * PlayDetailParentFragment.detailBean before it opens the dialog. A successful post broadcasts
 * ReleaseCommentEvent, throws the dialog away and reloads the unfiltered list.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.EvaluationAdapter;
import com.bradarel.hqsm_android.home.bean.EvaluationBean;
import com.bradarel.hqsm_android.home.bean.ReleaseCommentEvent;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class AllEvaluationActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_evalueation)
    Button mBtnEvalueation;

    /**
     * Read from the "courseid" intent extra and 0 if it is missing; both loading and posting send
     * it.
     */
    private int mCourseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluation);
        ButterKnife.bind(this);
        // mDex is static, so without this reset it would keep the value set by an earlier instance
        // of this screen.
        EvaluationAdapter.mDex = 0;

        initView();
        initData(0);
    }

    private void initView() {
        initTopBarForLeft("全部评价");
        if (getIntent() != null) {
            mCourseId = getIntent().getIntExtra("courseid", 0);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private void initData(int level) {
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        map.put("courseid", mCourseId + "");
        // Level 0 means no filter, so the key is left out and every level is returned.
        if (level != 0) {
            map.put("level", level + "");
        }
        ApiManager.selectCourseCommentList(map, mContext, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                EvaluationBean evaluationBean = JSONObject.parseObject(response, EvaluationBean.class);

                // A new adapter is set on each response instead of updating the old one; its
                // callback passes the clicked position as the level, so position 0 reloads
                // everything.
                mRecyclerView.setAdapter(new EvaluationAdapter(mContext, true, evaluationBean, new OnItemClickListener<Integer>() {
                    @Override
                    public void itemClickListener(int position, Integer integer) {
                        initData(position);
                    }
                }));
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    @OnClick(R.id.btn_evalueation)
    void evalueation() {
        // Checks run in order: a guest is sent to the login prompt; then the purchase check; then
        // a repeat-review check; only after all three does the dialog open.
        if (!AppState.getInstance().isLogin()) {
            NoLoginUtil.noLogin(this);
        } else if (PlayDetailParentFragment.detailBean.getIsPayLesson() == 0 && !(PlayDetailParentFragment.detailBean.getIsvip() > 0 && PlayDetailParentFragment.detailBean.getG_IS_FEE() == 1
                && PlayDetailParentFragment.detailBean.getG_COURSE_INTEGEAL() > 0) && !(PlayDetailParentFragment.detailBean.getG_IS_FEE() == 2)) {
            showToask("请先购买!");
        } else if (PlayDetailParentFragment.detailBean.getIsComment() == 1) {
            showToask("您已经发布过评价，请勿重复评价！");
        } else {
            showEvalueationDia();
        }
    }

    /**
     * 发布评论对话框
     */
    private Dialog mEvaluationDialog;

    /**
     * The dialog is built once and reused, so text and rating survive a cancel; after a successful
     * post the field is set back to null, so the next opening builds a fresh, empty dialog.
     */
    public void showEvalueationDia() {
        if (mEvaluationDialog == null) {
            mEvaluationDialog = new Dialog(mContext, R.style.DefaultDialog);
            mEvaluationDialog.setContentView(R.layout.dia_send_evaluation_layout);
            Window dialogWindow = mEvaluationDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
            Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // The width factor is 1.0, so the dialog spans the full screen width and sits at the
            // bottom of the screen.
            p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0
            dialogWindow.setAttributes(p);
            dialogWindow.setGravity(Gravity.BOTTOM);
            mEvaluationDialog.show();
            dialogWindow.setAttributes(lp);
            mEvaluationDialog.setCanceledOnTouchOutside(true);

            //设置hint图片
            ImageSpan imgSpan = new ImageSpan(this, R.mipmap.edit_hit);
            SpannableString spannableString = new SpannableString("分享你的学习心得    ");
            // The text is 8 characters plus 4 spaces, 12 in all. Index 10 to 11 puts the icon over
            // the third space.
            spannableString.setSpan(imgSpan, 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            EditText text = dialogWindow.findViewById(R.id.et_text);
            text.setHint(spannableString);

            //设置课程图片
            ImageView imageView = dialogWindow.findViewById(R.id.iv_img);
            // The course picture and name come from the static detailBean, not from this screen's
            // own data.
            GlideUtils.LoadImg(mContext, PlayDetailParentFragment.detailBean.getG_COURSE_IMG(), imageView);

            //设置课程名字
            TextView tvClassName = dialogWindow.findViewById(R.id.tv_class_name);
            tvClassName.setText(PlayDetailParentFragment.detailBean.getG_COURSE_NAME());
            //设置ratingBar
            RatingBar ratingBar = dialogWindow.findViewById(R.id.rb_bar);
            //设置匿名
            CheckBox checkBox = dialogWindow.findViewById(R.id.cb_no_name);

            //提交
            Button btn_commit = dialogWindow.findViewById(R.id.btn_commit);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks must pass: a rating of 0 and an empty or blank text are each
                    // refused with a prompt.
                    if (ratingBar.getRating() == 0) {
                        showToask("请先为本课程评分");
                    } else if (TextUtils.isEmpty(text.getText().toString().trim())) {
                        showToask("请先填写评价内容");
                    } else {
                        hideSoftKeyboard(text);
                        // The rating is cast to int, which truncates, so a 3.5 becomes 3; the
                        // anonymous box is inverted, so a checked box sends hasName false.
                        releaseComment(text.getText().toString().trim(), (int) ratingBar.getRating(), !checkBox.isChecked());
                    }
                }
            });

        } else {
            mEvaluationDialog.show();
        }
    }

    /**
     * 发布评论
     */
    private void releaseComment(String content, int level, boolean hasName) {
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        map.put("course_id", "" + mCourseId);
        // sender_id is sent only when the review is not anonymous, so an anonymous review carries
        // no user id.
        if (hasName) {
            map.put("sender_id", AppState.getInstance().getUserId());
        }
        map.put("content", content);
        map.put("level", "" + level);
        ApiManager.insertCourseComment(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                setLoading(false);
                // The event tells other subscribers that a review was posted; the dialog is then
                // discarded and the list reloaded with no level filter.
                EventBus.getDefault().post(new ReleaseCommentEvent());
                mEvaluationDialog.dismiss();
                mEvaluationDialog = null;
                initData(0);
                showToask(bean.getMsg());
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }
}
