/*
 * Lists one teacher's courses in a two-column grid and opens the play directory of a tapped
 * course. The teacher id comes from the "id" extra, so initView must run before initData, which
 * sends mId. The adapter is attached to an empty list first; the response is appended to that same
 * list and then notifyDataSetChanged is called. Taps reach itemClickListener, which this activity
 * implements itself.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ClassListAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.DividerGridItemDecoration;
import com.obbero.tools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 他的课程
 */
public class HisClassActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ClassListAdapter classAdapter;
    private List<ClassBean> list_class;
    /**
     * Read with getInt, so a missing "id" extra gives 0.
     */
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_class);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        mId = getIntent().getExtras().getInt("id");
        // The top bar title is read from an extra stored under this exact key, so callers must use
        // the same key; without it the title is the key's own text.
        initTopBarForLeft(getIntent().getExtras().getString("他的课程", "他的课程"));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing between grid cells is 10dp, converted to pixels for the device density and drawn
        // in white.
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this, DensityUtils.dp2px(mContext, 10.0f), R.color.white));
    }

    private void initData() {
        setLoading(true);
        list_class = new ArrayList<>();
        // The adapter holds list_class itself, so the later addAll plus notifyDataSetChanged
        // updates the grid without replacing the adapter.
        classAdapter = new ClassListAdapter(mContext, list_class);
        mRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);
        ApiManager.searchCourseandTeacher(mId, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                List<ClassBean> list = JSONArray.parseArray(response, ClassBean.class);
                list_class.addAll(list);
                classAdapter.notifyDataSetChanged();
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                // On error the loading state ends, no message is shown, and the grid stays empty.
                setLoading(false);
            }
        });
    }

    @Override
    public void itemClickListener(int position) {
        Bundle bundle = new Bundle();
        // position indexes list_class in the adapter's order, and the course's own id is sent as
        // "courseid".
        bundle.putInt("courseid", list_class.get(position).getGId());
        // A guest sends 0.
        bundle.putInt("userid", AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0);
        openActivity(PlayDirectoryActivity.class, bundle);
    }
}
