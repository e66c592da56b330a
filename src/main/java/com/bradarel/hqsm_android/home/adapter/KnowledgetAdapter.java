package com.bradarel.hqsm_android.home.adapter;

import android.content.Context;

import com.bradarel.hqsm_android.home.bean.OccupationBean;

import java.util.List;

/**
 * The knowledge-system grid of the home page under its older name; NewKnowledgetAdapter draws it.
 */
public class KnowledgetAdapter extends NewKnowledgetAdapter {
    public KnowledgetAdapter(Context context, List<OccupationBean> list) {
        super(context, list);
    }
}
