/*
 * Runs the category screen, with first-level categories in a ListView on the left and their
 * children in a RecyclerView on the right. onCreateView binds the views, sets the header, creates
 * both adapters over empty lists and then requests the first level. That reply selects the first
 * entry and requests its children. Tapping a left row moves the selection flag to it and requests
 * that row's children, and each child reply replaces the right list. Loading turns on before each
 * request and off on reply or error, except that a non-empty first-level reply leaves it on until
 * the child request ends.
 */
package com.bradarel.hqsm_android.classification.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ChildClassificationAdapter;
import com.bradarel.hqsm_android.home.adapter.FatherClassificationAdapter;
import com.bradarel.hqsm_android.home.bean.FeatureChildStairBean;
import com.bradarel.hqsm_android.home.bean.FeatureOneStairBean;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment {


    @BindView(R.id.lv_father)
    ListView lvFather;
    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    /**
     * Shared with fatherClassificationAdapter and filled in place, so the adapter sees new entries
     * after notifyDataSetChanged.
     */
    private List<FeatureOneStairBean> list_father;
    /**
     * Cleared and refilled on each child reply, and passed to each new ChildClassificationAdapter.
     */
    private List<FeatureChildStairBean> mChildStairBeen;
    private FatherClassificationAdapter fatherClassificationAdapter;
    private ChildClassificationAdapter childClassificationAdapter;

    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private int fatherPos;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_classification, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView and initData, because initData uses lvFather and
        // rvChild.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets lvFather and rvChild back to null; calling unbind a second time throws.
        unbinder.unbind();


    }

    private void initView() {
        // The right-side click does nothing.
        initTopBarForRightText("分类", "", new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() {

            }
        });

    }

    private void initData() {
        list_father = new ArrayList<>();
        mChildStairBeen = new ArrayList<>();
        fatherClassificationAdapter = new FatherClassificationAdapter(getActivity(), list_father);
        lvFather.setAdapter(fatherClassificationAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvChild.setLayoutManager(manager);
        childClassificationAdapter = new ChildClassificationAdapter(getActivity(), mChildStairBeen);
        rvChild.setAdapter(childClassificationAdapter);
        lvFather.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing every flag first keeps exactly one row selected: with three rows,
                // tapping index 2 leaves the flags false, false, true.
                for (int y = 0; y < list_father.size(); y++) {
                    list_father.get(y).setSelect(false);
                }
                list_father.get(i).setSelect(true);
                fatherClassificationAdapter.notifyDataSetChanged();
                initChildStair(list_father.get(i).getG_ID());
            }
        });
        // The request is made only after both adapters and the click listener exist, so its reply
        // can update them.
        initOneStair();
    }

    /**
     * 一级分类
     */
    private void initOneStair() {
        setLoading(true);
        ApiManager.selectCourseOneStair(this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                // Parsed entries are appended to whatever list_father already holds rather than
                // replacing it.
                List<FeatureOneStairBean> list = JSON.parseArray(response, FeatureOneStairBean.class);
                list_father.addAll(list);
                // A non-empty result preselects the first category and requests its children; an
                // empty result leaves the right list unchanged and ends the loading state.
                if (list_father.size() > 0) {
                    list_father.get(0).setSelect(true);
                    initChildStair(list_father.get(0).getG_ID());

                } else {
                    setLoading(false);
                }
                // This runs after the first flag is set, so the first row draws as selected.
                fatherClassificationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On error the left list is left as it was, and the message is shown to the user.
                setLoading(false);
                showToask(msg);

            }
        });


    }

    /**
     * 二级分类
     *
     * @param g_id
     */
    private void initChildStair(int g_id) {
        setLoading(true);
        ApiManager.selectCourseTwoStair(g_id, this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<FeatureChildStairBean> list = JSON.parseArray(response, FeatureChildStairBean.class);
                // Clearing and refilling keeps the same list object that the adapters were built
                // on.
                mChildStairBeen.clear();
                mChildStairBeen.addAll(list);

                // Each reply installs a new adapter instead of notifying the old one, so the
                // adapter made in initData is replaced on the first reply.
                childClassificationAdapter = new ChildClassificationAdapter(getActivity(), mChildStairBeen);
                rvChild.setAdapter(childClassificationAdapter);

                // Loading also ends here for the first-level flow, which left it on when it
                // requested the first category's children.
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
