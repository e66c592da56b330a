/*
 * Shows a grid of feature courses for one category whose id and title arrive as intent extras, and
 * opens a detail screen for the tapped course. onCreate binds views, reads the extras, then calls
 * initView and initData in that order, because the top bar needs the title read first. initData
 * starts the list request and shows an empty grid at once, then fills it when the response is
 * parsed. The callback and the click handler share list_features.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.FeaturesAdapter;
import com.bradarel.hqsm_android.home.bean.FeaturesBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeaturesStairClassActivity extends BaseActivity {

    @BindView(R.id.gv_features)
    GridViewForScrollView mGvFeatures;
    /**
     * Stays empty when the intent carries no extras, so the top bar then shows an empty title.
     */
    private String mTitle = "";
    private List<FeaturesBean> list_features;
    private FeaturesAdapter featuresAdapter;
    /**
     * Defaults to 0 without extras, and is then sent in the request as "0".
     */
    private int mThreeStairId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features_stair_class);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            mTitle = getIntent().getExtras().getString("title");
            mThreeStairId = getIntent().getExtras().getInt("three_stair_id");
        }
        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeft(mTitle);
    }

    private void initData() {
        setLoading(true);
        // Created before the request so the adapter below, the callback and the click handler all
        // refer to this one list.
        list_features = new ArrayList<>();
        Map<String, String> map = new ArrayMap<>();
        map.put("three_stair_id", mThreeStairId + "");
        ApiManager.selectFeatureCourseSoreList(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                List<FeaturesBean> list = JSONArray.parseArray(response, FeaturesBean.class);
                // The response is parsed as a JSON array of FeaturesBean; an empty array leaves
                // the grid empty.
                list_features.addAll(list);
                featuresAdapter = new FeaturesAdapter(FeaturesStairClassActivity.this, list_features);
                mGvFeatures.setAdapter(featuresAdapter);
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
        // Runs before the response arrives, so the grid shows empty at first; on success the
        // callback builds a new adapter over the same list.
        featuresAdapter = new FeaturesAdapter(this, list_features);
        mGvFeatures.setAdapter(featuresAdapter);
        mGvFeatures.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list_features, which only holds rows after a successful
                // response; the detail screen gets the item's sort id as "id" along with its
                // title.
                bundle.putInt("id", list_features.get(position).getSortid());
                bundle.putString("title", list_features.get(position).getG_TITLE());
                openActivity(FeaturesDetailActivity.class, bundle);
            }
        });

    }


}
