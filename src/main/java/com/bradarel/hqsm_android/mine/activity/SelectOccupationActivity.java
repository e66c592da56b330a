/*
 * Lets the user pick up to five occupations from a server-loaded grid and returns them as one
 * comma-separated string. onCreate binds views, then initView reads the previous selection from
 * the "data" extra and sets up both adapters. initData then fetches the full list and marks the
 * entries whose titles match that earlier selection. The two grids share state through two lists:
 * occupationBeanList holds every occupation and list_interest holds the chosen ones. Each click
 * updates a bean's select flag and list_interest together, then refreshes both adapters. The save
 * button sends the chosen titles back with result code 1001.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.SelectOccupationAdapter;
import com.bradarel.hqsm_android.mine.bean.OccupationBean;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectOccupationActivity extends BaseActivity {


    @BindView(R.id.gv_interest)
    GridViewForScrollView gvInterest;
    @BindView(R.id.gv_classification)
    GridViewForScrollView gvClassification;

    private SelectOccupationAdapter selectAdapter;
    private SelectOccupationAdapter selectOccupationAdapter;
    /**
     * Chosen occupations in the order they were picked; it holds the same bean instances that
     * occupationBeanList holds, so a click can remove the exact bean it added.
     */
    private List<OccupationBean> list_interest = new ArrayList<>();
    private List<OccupationBean> occupationBeanList = new ArrayList<>();
    private String[] oldString;
    /**
     * Titles from the incoming "data" extra, for example "A,B" becomes ["A","B"]; it stays empty
     * when the extra is null or empty.
     */
    private List<String> oldStringList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectinterest);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        String old = bundle.getString("data");
        if (!TextUtils.isEmpty(old)) {
            oldString = old.split(",");

            for (int i = 0; i < oldString.length; i++) {
                oldStringList.add(oldString[i]);
            }
        }
        initTopBarForBothText02("选择职业", "保存", new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() {

                // Joins the chosen titles with commas and no trailing comma, so three picks A, B,
                // C give "A,B,C"; an empty selection only shows a toast and keeps the screen open.
                int size = list_interest.size();

                if (size < 1) {
                    ToastUtils.showShort("请先选择职业");
                } else {

                    StringBuilder sb = new StringBuilder();

                    for (int i = 0; i < size; i++) {

                        if (i == size - 1) {

                            sb.append(list_interest.get(i).getG_TITLE());
                        } else {
                            sb.append(list_interest.get(i).getG_TITLE()).append(',');
                        }

                    }


                    Intent intent = new Intent();
                    intent.putExtra("content", sb.toString());
                    // The caller reads the joined string from the "content" extra under result
                    // code 1001.
                    setResult(1001, intent);
                    finish();
                }

            }
        });

        // gvClassification shows every occupation and gvInterest shows only the chosen ones; both
        // adapters wrap the live lists, so later changes appear after notifyDataSetChanged.
        selectOccupationAdapter = new SelectOccupationAdapter(this, occupationBeanList);
        selectAdapter = new SelectOccupationAdapter(this, list_interest);
        gvClassification.setAdapter(selectOccupationAdapter);
        gvInterest.setAdapter(selectAdapter);

    }

    private void initData() {
        setLoading(true);
        ApiManager.selectOcc(this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String result, HttpBaseBean baseBean) {
                try {
                    List<OccupationBean> occ = JSON.parseArray(result, OccupationBean.class);
                    if (occ != null && occ.size() > 0) {
                        System.out.println("========occ=" + occ.toString());
                        occupationBeanList.addAll(occ);
                        // Preselects entries whose title appears in the previous selection; this
                        // pass does not apply the five-item cap that clicks use.
                        if (oldStringList != null && oldStringList.size() > 0) {
                            for (int i = 0; i < occupationBeanList.size(); i++) {

                                if (oldStringList.contains(occupationBeanList.get(i).getG_TITLE())) {
                                    occupationBeanList.get(i).setSelect(true);

                                    list_interest.add(occupationBeanList.get(i));
                                }
                            }
                        }

                        // Both grids are refreshed because the fetch fills the full list and may
                        // also add to the chosen list.
                        selectOccupationAdapter.notifyDataSetChanged();
                        selectAdapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    // Parse or lookup errors are printed and swallowed, so the loading state below
                    // is still cleared.
                    e.printStackTrace();
                }
                setLoading(false);
            }

            @Override
            public void onError(String result) {
                setLoading(false);
                ToastUtils.showShort(result);
            }
        });


        gvClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a chosen occupation unselects it and drops it from list_interest.
                // Tapping an unchosen one adds it only while fewer than five are chosen: with four
                // chosen a fifth is accepted, and a sixth tap only shows a toast.
                if (occupationBeanList.get(position).isSelect()) {
                    occupationBeanList.get(position).setSelect(false);
                    list_interest.remove(occupationBeanList.get(position));
                    selectOccupationAdapter.notifyDataSetChanged();
                    selectAdapter.notifyDataSetChanged();
                } else {
                    if (list_interest.size() < 5) {
                        occupationBeanList.get(position).setSelect(true);
                        list_interest.add(occupationBeanList.get(position));
                        selectOccupationAdapter.notifyDataSetChanged();
                        selectAdapter.notifyDataSetChanged();
                    } else {
                        toast("最多选择5个");
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Finishes when AppManager reports MainActivity as present, so back returns to it;
        // otherwise MainActivity is opened instead of just closing.
        if (AppManager.isActivity(MainActivity.class)) {

            finish();
        } else {
            openActivity(MainActivity.class);
        }
    }

}
