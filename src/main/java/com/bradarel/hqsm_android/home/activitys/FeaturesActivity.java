/*
 * Shows featured-course categories in two panes: a ListView of first-level categories and a
 * RecyclerView of the selected one's children. Once the first-level list loads, its first entry is
 * marked selected and its children are fetched. Tapping another entry moves the single selection
 * flag to that entry and fetches its children. setLoading(true) comes before each request and is
 * turned off on every callback path, including the case of an empty first-level list.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ChildClassificationAdapter;
import com.bradarel.hqsm_android.home.adapter.FatherClassificationAdapter;
import com.bradarel.hqsm_android.home.bean.FeatureChildStairBean;
import com.bradarel.hqsm_android.home.bean.FeatureOneStairBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturesActivity extends BaseActivity {


    @BindView(R.id.lv_father)
    ListView lvFather;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    /**
     * Backing list for the father adapter. It is filled in place, so the adapter shows new entries
     * after notifyDataSetChanged.
     */
    private List<FeatureOneStairBean> list_father;
    /**
     * Child entries of the selected category. The list is cleared and refilled on each child load.
     */
    private List<FeatureChildStairBean> mChildStairBeen;
    private FatherClassificationAdapter fatherClassificationAdapter;
    private ChildClassificationAdapter childClassificationAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeft("特色课程");
    }

    private void initData() {
        // The lists are created before the adapters because each adapter is built around its list.
        list_father = new ArrayList<>();
        mChildStairBeen = new ArrayList<>();
        fatherClassificationAdapter = new FatherClassificationAdapter(this,list_father);
        lvFather.setAdapter(fatherClassificationAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rvChild.setLayoutManager(manager);
        childClassificationAdapter = new ChildClassificationAdapter(this, mChildStairBeen);
        rvChild.setAdapter(childClassificationAdapter);


        lvFather.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every flag is cleared first so that only the tapped entry ends up selected.
                for (int y = 0; y < list_father.size(); y++) {
                    list_father.get(y).setSelect(false);
                }
                list_father.get(i).setSelect(true);
                fatherClassificationAdapter.notifyDataSetChanged();

                // Each tap sends a new request, even for the entry already selected. Every success
                // replaces the child list, so the last response to arrive is the one shown.
                initChildStair(list_father.get(i).getG_ID());
            }
        });

        // The request is made only after the adapters and click listener are in place, so the
        // success callback can use them.
        initOneStair();
    }

    /**
     * 获取一级分类
     */
    private void initOneStair() {
        setLoading(true);
        ApiManager.selectFeatureCourseOneStair(this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<FeatureOneStairBean> list = JSON.parseArray(response,
                        FeatureOneStairBean.class);
                // Appends without clearing. This is safe only because initOneStair runs once, from
                // onCreate.
                list_father.addAll(list);

                // With no entries no child request follows, so the spinner has to be switched off
                // here.
                if (list_father.size() > 0) {
                    list_father.get(0).setSelect(true);
                    initChildStair(list_father.get(0).getG_ID());
                } else {
                    setLoading(false);
                }

                fatherClassificationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
    }

    private void initChildStair(int id) {
        setLoading(true);
        ApiManager.selectFeatureCourseTwoStair(id, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<FeatureChildStairBean> list = JSON.parseArray(response,
                        FeatureChildStairBean.class);
                // Clearing before adding replaces the previous category's children instead of
                // mixing them in.
                mChildStairBeen.clear();
                mChildStairBeen.addAll(list);
                // A fresh adapter over the same mChildStairBeen list is set on every load, instead
                // of notifying the existing one.
                childClassificationAdapter = new ChildClassificationAdapter(FeaturesActivity.this, mChildStairBeen);
                rvChild.setAdapter(childClassificationAdapter);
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
