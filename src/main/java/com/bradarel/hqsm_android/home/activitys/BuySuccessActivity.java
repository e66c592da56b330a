/*
 * Payment-success screen: a header row with the amount paid, a link to orders and a back button,
 * followed by a two-column grid of related courses. The intent's "type" extra decides most of it:
 * types 1 and 2 load courses of the category in "id", type 3 loads courses recommended for the
 * current user, and anything else uses the sort id in the static detailBean. Types 1 and 3 return
 * RESULT_OK and finish, while the others open PlayDirectoryActivity. initView must run before
 * initData because both response callbacks notify buySkipAdapter.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.home.bean.StudyCourseEvent;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.mine.activity.MyNoneVipActivity;
import com.bradarel.hqsm_android.mine.activity.MyOrderActivity;
import com.bradarel.hqsm_android.mine.activity.MyVIPActivity;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.studycenter.adapter.BuySkipAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuySuccessActivity extends BaseActivity {
    @BindView(R.id.list_content)
    RecyclerView mListContent;
    /**
     * The adapter holds this same list, so responses add to it and then notify.
     */
    private List<ClassBean> mList = new ArrayList<>();
    private BuySkipAdapter buySkipAdapter;
    private ViewHolderHead viewHolderHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        ButterKnife.bind(this);
        initTopBarForLeft("支付成功");
        initView();
        initData();
        // StudyCourseEvent is posted each time the screen is created, independent of the loading
        // below.
        EventBus.getDefault().post(new StudyCourseEvent());
    }

    private void initData() {
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        // Bundle.getInt returns 0 for a missing "type", so missing extras also fall through to the
        // final branch.
        if (getIntent() != null && getIntent().getExtras() != null && (getIntent().getExtras().getInt("type") == 1 || getIntent().getExtras().getInt("type") == 2)) {
            map.put("three_stair_id", "" + getIntent().getExtras().getInt("id"));
        } else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt("type") == 3) {
            // Type 3 calls getData and returns, so the category request below is never made;
            // getData's callbacks turn off the loading started above.
            map.put("three_stair_id", "0");
            getData();
            return;
        } else {
            // Depends on the static detailBean already holding the course that was bought.
            map.put("three_stair_id", "" + PlayDetailParentFragment.detailBean.getG_COUSER_SORT_ID());
        }
        ApiManager.selectCourseSortList(map, mContext, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                mList.addAll(list);
                buySkipAdapter.notifyDataSetChanged();
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        mListContent.setLayoutManager(manager);
        buySkipAdapter = new BuySkipAdapter(this, mList, 0);
        // The header is inflated against the list with attachToRoot false, so its layout
        // parameters fit the list but the RecyclerView adds it itself.
        View view = LayoutInflater.from(this).inflate(R.layout.item_buy_success_top_layout, mListContent, false);
        viewHolderHead = new ViewHolderHead(view);
        initViewHead();
        buySkipAdapter.setViewHolderHear(viewHolderHead);
        mListContent.setAdapter(buySkipAdapter);
    }

    private void initViewHead() {
        // For any type other than 1 or 3, including missing extras, the button is relabeled so it
        // returns to the course.
        if (getIntent() == null || getIntent().getExtras() == null || (getIntent().getExtras().getInt("type") != 3 && getIntent().getExtras().getInt("type") != 1)) {
            viewHolderHead.mTvBackHome.setText("返回课程");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            viewHolderHead.mTvPayMoney.setText("￥" + getIntent().getExtras().getString("money"));
        }
        viewHolderHead.mTvLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyOrderActivity.class);
            }
        });

        viewHolderHead.mTvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 3 close any open VIP screens, switch the main screen to tab 0 and
                // finish with RESULT_OK. Other types go to PlayDirectoryActivity.
                if (getIntent() != null && getIntent().getExtras() != null && (getIntent().getExtras().getInt("type") == 3 || getIntent().getExtras().getInt("type") == 1)) {
                    if (AppManager.isActivity(MyNoneVipActivity.class)) {
                        AppManager.finishActivity(MyNoneVipActivity.class);
                    }

                    if (AppManager.isActivity(MyVIPActivity.class)) {
                        AppManager.finishActivity(MyVIPActivity.class);
                    }
                    MainActivity mainActivity = AppManager.getMainActivity();
                    if (mainActivity != null) {
                        mainActivity.setSelectPosition(0);
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    openActivity(PlayDirectoryActivity.class);
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Same rule as the back button: types 1 and 3 finish with RESULT_OK; otherwise
        // PlayDirectoryActivity is opened and this screen is not finished.
        if (getIntent() != null && getIntent().getExtras() != null && (getIntent().getExtras().getInt("type") == 1 || getIntent().getExtras().getInt("type") == 3)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else
            openActivity(PlayDirectoryActivity.class);
    }

    static class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_money)
        TextView mTvPayMoney;
        @BindView(R.id.tv_look_order)
        TextView mTvLookOrder;
        @BindView(R.id.tv_back_home)
        TextView mTvBackHome;

        ViewHolderHead(View view) {
            super(view);
            // Fills the three fields through the generated ViewHolderHead binding.
            ButterKnife.bind(this, view);
        }
    }

    public void getData() {
        // Uses the id of the user stored in MyApplication.userInfoBean to ask for recommended
        // courses.
        ApiManager.selectRecommendCourseList(MyApplication.userInfoBean.getData().getGId(), mContext, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                // Appends without clearing because this request runs at most once per screen, from
                // initData.
                mList.addAll(list);
                buySkipAdapter.notifyDataSetChanged();
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }
}
