/*
 * Shows the user's orders as four swipeable tabs. onCreate binds the views with ButterKnife and
 * then calls initView. initView builds one MyOrderFragment for each tab position, 0 to 3, and
 * hands the fragments and the titles to MyPagerAdapter. It then links the ViewPager to the
 * SlidingTabLayout, so tapping a tab and swiping the pages stay in step.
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
import com.bradarel.hqsm_android.mine.fragments.MyOrderFragment;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.st_work_orders)
    SlidingTabLayout stWorkOrders;
    @BindView(R.id.pager_content)
    ViewPager pagerContent;

    /**
     * Tab titles: title i labels fragmentArrayList entry i, so both must keep the same order and
     * length.
     */
    private String[] mTitles = {"全部", "课程订单", "充值订单", "会员订单"};
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initTopBarForLeft("我的订单");

        // Each fragment gets its own tab position as its argument, so index 1 is the page shown
        // under the second title.
        fragmentArrayList.add(MyOrderFragment.getInstances(0
        ));
        fragmentArrayList.add(MyOrderFragment.getInstances(1
        ));
        fragmentArrayList.add(MyOrderFragment.getInstances(2
        ));
        fragmentArrayList.add(MyOrderFragment.getInstances(3
        ));
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentArrayList, mTitles);

        pagerContent.setAdapter(mAdapter);

        // This must come after setAdapter, because the tab strip takes its tabs from the adapter
        // already set on the pager.
        stWorkOrders.setViewPager(pagerContent);

    }
}
