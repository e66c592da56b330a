/*
 * Shows a fixed expandable list of two groups, each with the same four child rows, built from
 * local data with no network request. onCreateView binds listContent and calls initView, which
 * fills listData with RecyclerViewData groups, hands them to a StudyWorkAdapter, expands every
 * group and attaches the adapter. onDestroyView releases the bindings.
 */
package com.bradarel.hqsm_android.studycenter.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.studycenter.adapter.StudyWorkAdapter;

import brivatia.expandablerecyclerview.bean.RecyclerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的职业分组列表
 */
public class StudyWorkFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    Unbinder unbinder;

    private StudyWorkAdapter studyWorkAdapter;
    /**
     * Group data passed to the adapter; each entry holds a group title and its children.
     */
    private List<RecyclerViewData> listData = new ArrayList<>();

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_study_work, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(linearLayoutManager);
        // This one child list instance is given to both groups, so a change to it would show in
        // each; it holds four identical strings.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("自卸重汽车（0）");
        arrayList.add("自卸重汽车（0）");
        arrayList.add("自卸重汽车（0）");
        arrayList.add("自卸重汽车（0）");

        // The group titles carry their counts as plain text. The list is emptied first, since
        // initView runs again each time the view is made again.
        listData.clear();
        listData.add(new RecyclerViewData("管理(62)", arrayList, false));
        listData.add(new RecyclerViewData("土建(810)", arrayList, false));
        // The adapter receives listData after it has been filled.
        studyWorkAdapter = new StudyWorkAdapter(getActivity(), listData);
        // The same drawable is passed for both image arguments.
        studyWorkAdapter.setImageResource(R.mipmap.icon_pull, R.mipmap.icon_pull);
        // Groups are expanded before the adapter is attached, so the first layout shows both
        // groups with their four children each.
        studyWorkAdapter.expandGroupAll();

        listContent.setAdapter(studyWorkAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base teardown.
        unbinder.unbind();
    }




}
