/*
 * Builds a collection screen with a single tab. initView puts one MyCollectFragment, created with
 * argument 0, into a MyPagerAdapter together with the title array, gives that adapter to the
 * ViewPager and then attaches the SlidingTabLayout to the pager.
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
import com.bradarel.hqsm_android.mine.fragments.MyCollectFragment;
import com.bradarel.hqsm_android.other.frame.BaseActivity;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.st_work_orders)
    SlidingTabLayout stWorkOrders;
    @BindView(R.id.pager_content)
    ViewPager pagerContent;


    /**
     * Titles pair with fragmentArrayList by index, so this one title labels the one fragment added
     * in initView.
     */
    private String[] titles = new String[]{"课程收藏"};
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView(){
        initTopBarForLeft("我的收藏");
        // initView runs once from onCreate, and each run appends to this field list.
        fragmentArrayList.add(MyCollectFragment.getInstances(0));
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentArrayList, titles);
        pagerContent.setAdapter(mAdapter);
        // Attach the tab strip only after the pager has its adapter, because the tabs are built
        // from the adapter's pages and titles.
        stWorkOrders.setViewPager(pagerContent);
    }
}
