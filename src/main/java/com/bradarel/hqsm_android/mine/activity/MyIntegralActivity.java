/*
 * Shows the user's points and a list of courses that can be exchanged for points, filled from one
 * form POST. onCreate sets the layout and binds the views. initView then builds a header holder
 * showing the points and a details link, attaches the course adapter with an empty list, and
 * starts the request. When the response arrives, the parsed bean is filtered, stored in
 * integralCourseBean and handed to the adapter. The click handler reads that same stored bean, so
 * clicked positions map onto the filtered list.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.activitys.PlayDirectoryActivity;
import com.bradarel.hqsm_android.mine.adapter.IntegralCourseAdapter;
import com.bradarel.hqsm_android.mine.bean.IntegralCourseBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.frame.RecyclerHolder;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 我的积分：当前积分、积分明细入口和可用积分兑换的课程
 */
public class MyIntegralActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    private IntegralCourseAdapter integralCourseAdapter;
    /**
     * Null until the first successful response. After that it holds only courses whose point price
     * is above zero.
     */
    private IntegralCourseBean integralCourseBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        // Binding must follow setContentView, because the binding class searches the window's
        // decor view for list_content.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("我的积分");
        listContent.setLayoutManager(new LinearLayoutManager(this));
        // The header row is inflated against listContent with attachToRoot false: it takes the
        // list's layout params but is not attached here.
        ViewHolderHead viewHolderHead = new ViewHolderHead(LayoutInflater.from(this)
                .inflate(R.layout.item_my_integral_head, listContent, false));
        // Points are read from the user info held on MyApplication, which must be loaded before
        // this screen opens. If the getter returns a floating value, the int cast drops the
        // fraction, so 12.7 shows as 12.
        viewHolderHead.tvIntegral.setText((int) MyApplication.userInfoBean.getData().getGUserIntegral() + "");
        viewHolderHead.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(IntegralDetailsActivity.class);
            }
        });
        integralCourseAdapter = new IntegralCourseAdapter(this, new ArrayList<String>());
        integralCourseAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            // The formula treats listPos 1 as the first course row. For listPos 1 and itemType 2
            // the index is 2*0+2-1 = 1. For listPos 3 and itemType 2 it is 2*(3-1)+2-1 = 5, the
            // sixth course.
            @Override
            public void onClick(View v, int itemType, int listPos, int viewPos) {
                // 每行两门课，itemType 1 为左边一门，2 为右边一门
                IntegralCourseBean.DataEntity dataEntity = integralCourseBean.getData().get(2 * (listPos - 1) + itemType - 1);
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", dataEntity.getGId());
                openActivity(PlayDirectoryActivity.class, bundle);
            }
        });
        integralCourseAdapter.setRecyclerHolderHead(viewHolderHead);
        listContent.setAdapter(integralCourseAdapter);
        getIntegralCourse();
    }

    public void getIntegralCourse() {
        // No parameters are sent. The full course list comes back and is filtered on the device.
        OkHttpUtils.getInstance().postFormData(Http.SELECTCOURSESORTLIST, new HashMap<String, String>(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    IntegralCourseBean bean = JSON.parseObject(data, IntegralCourseBean.class);
                    // 只列出可用积分兑换的课程
                    for (Iterator<IntegralCourseBean.DataEntity> it = bean.getData().iterator(); it.hasNext(); ) {
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // A point price of 0 or below drops the course.
                        if (it.next().getGCourseIntegeal() <= 0) it.remove();
                    }
                    // Assigned only after filtering, so the field and the adapter hold the same
                    // list and click indexes line up.
                    integralCourseBean = bean;
                    integralCourseAdapter.setIntegralCourseBean(bean);
                } catch (Exception e) {
                    // A parse failure or a null data list ends up here. The field and the adapter
                    // then keep their previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Network or server errors are shown as a toast, and no retry is made.
                toast(error);
            }
        }, this);
    }

    class ViewHolderHead extends RecyclerHolder {
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_details)
        TextView tvDetails;

        ViewHolderHead(View view) {
            super(view);
            // Binds tvIntegral and tvDetails from the inflated header row through
            // MyIntegralActivity$ViewHolderHead_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
