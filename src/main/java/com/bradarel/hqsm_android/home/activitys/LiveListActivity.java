/*
 * Shows the live course list in a grid and opens a web page for the tapped course. initData asks
 * for the course list with type value 2. On success, list_live is replaced by the parsed list and
 * a new adapter is set on the grid. The click handler reads list_live at tap time, so it uses the
 * list that the latest response set.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.LiveListAdapter;
import com.bradarel.hqsm_android.home.bean.OtherCourseBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.bradarel.hqsm_android.other.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity {

    @BindView(R.id.iv_course)
    RoundAngleImageView ivCourse;
    @BindView(R.id.gv_live)
    GridViewForScrollView gvLive;
    /**
     * Starts as an empty list; no adapter is set on the grid until a response arrives.
     */
    private List<OtherCourseBean> list_live;
    private LiveListAdapter liveAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livelist);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeft("直播课程");
    }

    private void initData() {
        setLoading(true);
        list_live = new ArrayList<>();
        ApiManager.getOtherCourseList(2, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                List<OtherCourseBean> list = JSON.parseArray(response, OtherCourseBean.class);
                // The field is replaced rather than appended to, so the click handler indexes the
                // same list that the new adapter displays.
                list_live = list;
                liveAdapter = new LiveListAdapter(LiveListActivity.this, list_live);
                gvLive.setAdapter(liveAdapter);
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });

        // Registered right after the request starts and before any data arrives, so each tap
        // indexes whatever list_live holds at that moment.
        gvLive.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(LiveListActivity.this, WebActivity.class);
                // The web screen receives the course link as "url" and the course name as "title".
                intent.putExtra("url", list_live.get(position).getGLink());
                intent.putExtra("title", list_live.get(position).getGName());
                startActivity(intent);
            }
        });
    }

}
