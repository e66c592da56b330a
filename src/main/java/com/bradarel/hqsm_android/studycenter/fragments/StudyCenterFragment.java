/*
 * Builds the study center screen: a header bar above a swipeable pager of three child fragments,
 * with a sliding tab strip whose labels come from titles. onCreateView takes the root view from
 * the base class, binds the view fields with ButterKnife, then calls initView. initView fills the
 * fragment list, wraps it with titles in a MyPagerAdapter and links the pager to the tab strip.
 * onDestroyView releases the bindings.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.MyPagerAdapter;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import java.util.ArrayList;

/**
 * 学习中心主界面
 */
public class StudyCenterFragment extends BaseFragment {
    /**
     * Tab strip for the pages; it is linked to viewPager at the end of initView.
     */
    @BindView(R.id.st_work_orders)
    SlidingTabLayout stWorkOrders;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    /**
     * titles[i] labels page i, so this array and the fragments added in initView must stay in the
     * same order and count (three each).
     */
    private String[] titles = new String[]{"我的职业", "我的课程", "我的就业班"};
    private ArrayList<Fragment> fragmentArrayList = new ArrayList();


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_studycenter, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which uses stWorkOrders and viewPager; the Unbinder
        // is kept so onDestroyView can release the fields.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // The header gets the title text, -1 as its image argument and a left-button listener
        // whose click does nothing.
        initTopBarForLeftImage("学习中心", -1, new HeaderLayout.onLeftImageButtonClickListener() {
            @Override
            public void onClick() {
            }
        });

        // The order of these adds sets the page order. The list is emptied first, since initView
        // runs again each time the view is made again.
        fragmentArrayList.clear();
        fragmentArrayList.add(new MyProfessionalFragment());
        fragmentArrayList.add(new StudyCourseFragment());
        fragmentArrayList.add(new StudyJobFragment());
        // The child fragment manager ties the page fragments to this fragment, and the adapter
        // receives the same list and titles objects held here.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentArrayList, titles);
        viewPager.setAdapter(mAdapter);
        // The pager has its adapter before the tab strip is attached, so the strip can take its
        // tabs from it.
        stWorkOrders.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and clears the bound view fields.
        unbinder.unbind();
    }
}
