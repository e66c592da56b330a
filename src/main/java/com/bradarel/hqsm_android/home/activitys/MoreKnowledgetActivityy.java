/*
 * Lists the entries returned for request type "2" in a grid titled "更多体系", and opens
 * KnowledgeSystemActivity for the tapped entry. initData sets an empty adapter over mList at once;
 * the callback then appends the parsed entries and sets a new adapter over the same list. The
 * click handler passes the entry's id as "professionid" along with its title, the two extras
 * KnowledgeSystemActivity reads. It reuses the layout of MoreOccupationActivity.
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
import com.bradarel.hqsm_android.home.adapter.NewKnowledgetAdapter;
import com.bradarel.hqsm_android.home.bean.OccupationBean;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreKnowledgetActivityy extends BaseActivity {
    @BindView(R.id.gv_occupation)
    GridView gvOccupation;

    private NewKnowledgetAdapter adapter;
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
        initTopBarForLeft("更多体系");
    }

    private void initData() {
        // Created before the request so the empty adapter, the callback and the click handler all
        // share this one list.
        mList = new ArrayList<>();
        setLoading(true);
        Map<String, String> map = new ArrayMap<>();
        // MoreOccupationActivity makes the same call with "1"; this value is the only difference
        // between the two screens' requests.
        map.put("type", "2");
        ApiManager.selectBigSortList(map, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean hb) {
                List<OccupationBean> list = JSONArray.parseArray(response, OccupationBean.class);
                mList.addAll(list);
                adapter = new NewKnowledgetAdapter(MoreKnowledgetActivityy.this, mList);
                gvOccupation.setAdapter(adapter);
                setLoading(false);
            }

            @Override
            public void onError(String msg) {
                setLoading(false);
                showToask(msg);
            }
        });
        // Shown until the response arrives, after which success swaps in a new adapter over the
        // same list.
        adapter = new NewKnowledgetAdapter(this, mList);
        gvOccupation.setAdapter(adapter);
        gvOccupation.setOnItemClickListener(new ClickUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // KnowledgeSystemActivity reads "professionid" with getInt, so both the key and
                // the int type must match.
                bundle.putInt("professionid", mList.get(position).getG_ID());
                bundle.putString("title", mList.get(position).getG_TITLE());
                openActivity(KnowledgeSystemActivity.class, bundle);
            }
        });
    }

}
