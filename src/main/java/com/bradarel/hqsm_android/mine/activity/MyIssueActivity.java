/*
 * Builds a three-tab question screen. initView creates three MyIssueFragment instances with
 * arguments 0, 1 and 2, puts them and the three titles into a MyPagerAdapter, sets that adapter on
 * the ViewPager and then attaches the SlidingTabLayout so the tabs follow the pages.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.MyPagerAdapter;
import com.bradarel.hqsm_android.mine.fragments.MyIssueFragment;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

import java.util.ArrayList;

/**
 * @des 我的问题
 */
public class MyIssueActivity extends BaseActivity {

    @BindView(R.id.st_work_orders)
    SlidingTabLayout stWorkOrders;
    @BindView(R.id.pager_content)
    ViewPager pagerContent;

    /**
     * Title i labels the fragment created by getInstances(i), so the order here must match the add
     * calls in initView.
     */
    private String[] titles = new String[]{"全部问题","已回答","待解答"};
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_issue);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView(){
        initTopBarForLeft("我的问题");
        // Each fragment's argument equals its tab index, so the three add calls must stay in this
        // order.
        fragmentArrayList.add(MyIssueFragment.getInstances(0));
        fragmentArrayList.add(MyIssueFragment.getInstances(1));
        fragmentArrayList.add(MyIssueFragment.getInstances(2));
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentArrayList, titles);
        pagerContent.setAdapter(mAdapter);
        // Attached after setAdapter, because the tab strip reads its pages and titles from the
        // pager's adapter.
        stWorkOrders.setViewPager(pagerContent);
    }

}
