package com.bradarel.hqsm_android.classification.adapter;

import android.content.Context;

import com.bradarel.hqsm_android.home.adapter.ClassListAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;

import java.util.List;

/**
 * The course cards of a category, drawn as in the course lists.
 */
public class CationDetailsAdapter extends ClassListAdapter {
    public CationDetailsAdapter(Context context, List<ClassBean> list) {
        super(context, list);
    }
}
