/*
 * Shows a fragment screen made of a vertical list with a header and a confirm button.
 * onCreateRootView inflates the layout and binds the fields. onViewCreated then runs initView,
 * which sets up the layout manager, an adapter on an empty list and an inflated header holder, and
 * attaches them. In the header, the buy-vip row opens BuyVipActivity and the close icon hides this
 * fragment. The Unbinder kept from binding is released in onDestroyView.
 */
package com.bradarel.hqsm_android.studycenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.frame.BaseFragment;
import com.bradarel.hqsm_android.other.utils.ClickUtils;
import com.bradarel.hqsm_android.studycenter.adapter.BuySkipAdapter;
import com.obbero.v7widget.recycler.RecyclerHolder;

import java.util.ArrayList;

public class BuySkipActivity extends BaseFragment {
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    Unbinder unbinder;
    private ViewHolderHead viewHolderHead;
    private BuySkipAdapter buySkipAdapter;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listContent.setLayoutManager(manager);
        // The adapter starts on an empty list, and no code here adds items to it.
        buySkipAdapter = new BuySkipAdapter(getActivity(), new ArrayList<>(), 0);
        // Passing listContent as the parent with attachToRoot false gives the header RecyclerView
        // layout params, while leaving its placement to the RecyclerView.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_buy_skip_head, listContent, false);
        viewHolderHead = new ViewHolderHead(headView);
        // viewHolderHead must be assigned before this call, because initViewHead reads its fields.
        // The listeners are set before the holder reaches the adapter.
        initViewHead();
        buySkipAdapter.setViewHolderHear(viewHolderHead);
        listContent.setAdapter(buySkipAdapter);
    }

    public void initViewHead() {
        viewHolderHead.llBuyVip.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int itemType, int listPosition, int ViewPosition) {
                openActivity(BuyVipActivity.class);
            }
        });
        viewHolderHead.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding instead of removing keeps the fragment and its views in the manager, so
                // it can be shown again.
                getActivity().getSupportFragmentManager().beginTransaction().hide(BuySkipActivity.this).commit();
            }
        });
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_buy_skip, container, false);
        // Binding here, before onViewCreated runs, is what makes listContent usable in initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_confirm)

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Holds the list header's views. Its constructor binds llBuyVip and imgClose through the
     * generated binding for this class.
     */
    class ViewHolderHead extends RecyclerHolder {
        @BindView(R.id.ll_buyVip)
        LinearLayout llBuyVip;
        @BindView(R.id.img_close)
        ImageView imgClose;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
