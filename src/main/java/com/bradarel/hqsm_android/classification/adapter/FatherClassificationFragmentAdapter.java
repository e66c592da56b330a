/*
 * Shows the first-level category list as text rows. Each bean's select flag chooses a filled
 * background with white text or an unfilled one with grey text. Rows reuse convertView and find
 * their TextView through ViewHolder.get. The selection lives on the beans, so callers change the
 * flags and then notify the adapter to redraw.
 */
package com.bradarel.hqsm_android.classification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.FirstClassificationBean;
import com.bradarel.hqsm_android.other.utils.BaseListAdapter;
import com.bradarel.hqsm_android.other.utils.ViewHolder;

import java.util.List;

/**
 * 分类fragment适配器
 *
 */
public class FatherClassificationFragmentAdapter extends BaseListAdapter<FirstClassificationBean> {
  public FatherClassificationFragmentAdapter(Context context, List<FirstClassificationBean> list) {
    super(context, list);
  }

  @Override
  public View bindView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // Inflating with a null parent means the row root's layout parameters are not resolved
      // against the list.
      convertView = mInflater.inflate(R.layout.item_fatherclassification, null);

    }
    TextView tv_fatherclassification = ViewHolder.get(convertView, R.id.tv_fatherclassification);
    FirstClassificationBean bean = getList().get(position);
    tv_fatherclassification.setText(bean.getText());

    // Both branches set both the background and the text colour, so a recycled row never keeps the
    // style of the item it showed before.
    if (bean.isSelect()) {
      tv_fatherclassification.setBackgroundResource(R.drawable.half_right_round_rectangle_f6a93b_bg);
      tv_fatherclassification.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
    } else {
      tv_fatherclassification.setBackgroundResource(R.drawable.half_right_round_rectangle_f6a93b_00000000_bg);
      tv_fatherclassification.setTextColor(mContext.getResources().getColor(R.color.color_646464));
    }


    return convertView;
  }


}
