/*
 * Shows growth-value history with exactly the layout and binding of MyIntegralAdapter, adding
 * nothing but its own type.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.content.Context;

import com.bradarel.hqsm_android.mine.bean.IntegralDetailsBean;

import java.util.ArrayList;

/**
 * 成长值明细，条目与积分明细相同
 */
public class MyGrowUpAdapter extends MyIntegralAdapter {

    public MyGrowUpAdapter(Context context, ArrayList<IntegralDetailsBean.DataEntity> list) {
        super(context, list);
    }
}
