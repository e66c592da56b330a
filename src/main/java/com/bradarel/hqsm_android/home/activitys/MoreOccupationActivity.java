/*
 * Lists occupations in a grid titled "更多职业" and opens TypeDetailsActivity for the tapped one. It
 * mirrors MoreKnowledgetActivityy: same layout and same request, but with type "1" instead of "2",
 * plus a different adapter and target screen. An empty adapter over mList is shown at once. On
 * success the parsed rows are appended to mList and a new adapter is built over it, and the click
 * handler forwards the entry's id as "professionid" along with its title.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.MoreOccupationAdapter;
import com.bradarel.hqsm_android.home.bean.OccupationBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.studycenter.activity.TypeDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreOccupationActivity extends BaseActivity {
    @BindView(R.id.gv_occupation)
    GridView gvOccupation;

    private MoreOccupationAdapter adapter;
    /**
     * Shared by the initial adapter, the success callback and the click handler, and created anew
     * on each initData call.
     */
    private List<OccupationBean> mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreoccupation);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTopBarForLeft("更多职业");
    }

    private void initData() {
        mList = new ArrayList<>();
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        // This is the only request difference from MoreKnowledgetActivityy, which sends "2".
        map.put("type", "1");
        ApiManager.selectBigSortList(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                List<OccupationBean> list = JSONArray.parseArray(response, OccupationBean.class);
                mList.addAll(list);
                adapter = new MoreOccupationAdapter(MoreOccupationActivity.this, mList);
                gvOccupation.setAdapter(adapter);
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                // The toast shows whatever message the HTTP layer passes to onError.
                setLoading(false);
                showToask(msg);
            }
        });
        // Keeps the grid backed by the empty list until the response arrives and the callback
        // replaces this adapter.
        adapter = new MoreOccupationAdapter(this, mList);
        gvOccupation.setAdapter(adapter);
        gvOccupation.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList, which stays empty until the response has been appended.
                bundle.putInt("professionid", mList.get(position).getG_ID());
                bundle.putString("title", mList.get(position).getG_TITLE());
                openActivity(TypeDetailsActivity.class, bundle);
            }
        });
    }
}
