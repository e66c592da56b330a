/*
 * Shows a two-column grid screen. The header title comes from the launching Intent's "title"
 * extra, and a search icon sits on the right. onCreate inflates the layout, binds views through
 * ButterKnife and then runs initView, so listContent is set before initView uses it. The grid
 * adapter starts with an empty list, and nothing here adds items to it.
 */
package com.bradarel.hqsm_android.classification.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.classification.adapter.CationDetailsAdapter;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import java.util.ArrayList;

public class CationDetailsActivity extends BaseActivity {

    @BindView(R.id.list_content)
    RecyclerView listContent;
    private CationDetailsAdapter cationDetailsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cation_details);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化view
     */
    public void initView() {
        // The launching Intent must carry extras, because getExtras() returns null when there are
        // none and the getString call would then throw. Tapping the right-side search button does
        // nothing.
        initTopBarForBoth(getIntent().getExtras().getString("title"), R.mipmap.ic_search_grey, new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() {

            }
        });
        // A span count of 2 places items two per row, so five items fill three rows with the last
        // row half empty.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        listContent.setLayoutManager(gridLayoutManager);
        cationDetailsAdapter=new CationDetailsAdapter(CationDetailsActivity.this,new ArrayList<>());
        listContent.setAdapter(cationDetailsAdapter);

    }
}
