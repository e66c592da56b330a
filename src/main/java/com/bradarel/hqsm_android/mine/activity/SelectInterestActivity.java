/*
 * Lets the user pick interests from a server list and saves between 1 and 5 of them as a
 * comma-joined list of names. initData loads every option into list_classification. When the
 * intent carries a comma-separated "data" extra, options with matching names are pre-selected and
 * copied into list_interest, the list the second grid shows. Tapping an option toggles its select
 * flag and adds or removes that same object in list_interest, then refreshes both adapters. The
 * header's save button runs getData, which saves the names, returns them to the caller and routes
 * to MainActivity according to the intent extras.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.InterestAdapter;
import com.bradarel.hqsm_android.mine.bean.InterestBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.ToastUtils;
import com.bradarel.hqsm_android.other.widget.GridViewForScrollView;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣选择
 **/
public class SelectInterestActivity extends BaseActivity {

	@BindView(R.id.gv_interest)
	GridViewForScrollView gvInterest;
	@BindView(R.id.gv_classification)
	GridViewForScrollView gvClassification;
	/**
	 * Both grids use InterestAdapter, and list_interest holds the same bean objects as
	 * list_classification, so a select flag set through one list is seen by the other.
	 */
	private InterestAdapter interestAdapter, classificationAdapter;
	private List<InterestBean> list_interest, list_classification;
	/**
	 * Names chosen earlier, split from the "data" extra; OldStringList is matched against option
	 * names once the list loads.
	 */
	private String[] oldString;
	private List<String> OldStringList = new ArrayList<>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectinterest);
		ButterKnife.bind(this);
		initView();
		initData();
	}


	/**
	 * Any extras at all select the 02 header variant and allow pre-selection; with no extras the
	 * plain variant is used. In both cases the right button calls getData.
	 */
	private void initView() {
		Bundle exeras = getIntent().getExtras();
		if (exeras != null) {
			String data = exeras.getString("data");
			if (!TextUtils.isEmpty(data)) {
				oldString = data.split(",");
				for (int i = 0; i < oldString.length; i++) {
					OldStringList.add(oldString[i]);
				}
			}
			initTopBarForBothText02("兴趣选择", "保存", new HeaderLayout.onRightImageButtonClickListener() {
				@Override
				public void onClick() {
					getData();
				}
			});
		} else {
			initTopBarForBothText("兴趣选择", "保存", new HeaderLayout.onRightImageButtonClickListener() {
				@Override
				public void onClick() {
					getData();
				}
			});
		}
	}

	/**
	 * Saving needs 1 to 5 selected interests; anything else shows a toast. Names are joined with
	 * commas and no trailing comma, so A, B, C becomes "A,B,C". The user id comes from
	 * MyApplication.userInfoBean.
	 */
	private void getData() {
		int size = list_interest.size();
		if (size >= 1 && size <= 5) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < size; i++) {
				if (i == size - 1) {
					builder.append(list_interest.get(i).getGName());
				} else {
					builder.append(list_interest.get(i).getGName()).append(',');
				}
			}
			ApiManager.saveLevel(MyApplication.userInfoBean.getData().getGId() + "", builder.toString(), SelectInterestActivity.this, new HttpUtils.OnCallBack() {
				@Override
				public void success(String response, HttpBaseBean bean) {
					// Returns the joined names under "content" with result code 1001 and finishes.
					// When the extras hold type 1, MainActivity is opened only if it is not
					// already running. Otherwise any running MainActivity is closed, a fresh one
					// is opened and an UpUserInfoEvent is posted.
					Intent intent = new Intent();
					intent.putExtra("content", builder.toString());
					setResult(1001, intent);
					finish();
					if (getIntent().getExtras() != null && getIntent().getExtras().getInt("type", 0) == 1) {
						if (!AppManager.isActivity(MainActivity.class)) {
							openActivity(MainActivity.class);
						}
					} else {
						if (AppManager.isActivity(MainActivity.class)) {
							AppManager.finishActivity(MainActivity.class);
						}
						openActivity(MainActivity.class);
						EventBus.getDefault().post(new UpUserInfoEvent());
					}
				}

				@Override
				public void onError(String msg) {
					showToask(msg);
				}
			});
		} else {
			ToastUtils.showShort("请先选择1～5个兴趣！");
		}
	}

	private void initData() {
		setLoading(true);
		ApiManager.levelOneSet(this, new HttpUtils.OnCallBack() {
			@Override
			public void success(String response, HttpBaseBean bean) {
				// The parsed options are appended to list_classification. Options whose names
				// appear exactly in OldStringList are flagged and added to list_interest before
				// both grids refresh.
				List<InterestBean> list = JSONArray.parseArray(response, InterestBean.class);
				list_classification.addAll(list);
				if (OldStringList != null && OldStringList.size() > 0) { //显示已经选择的兴趣
					for (InterestBean bean1 : list_classification) {
						if (OldStringList.contains(bean1.getGName())) {
							bean1.setSelect(true);
							list_interest.add(bean1);
						}
					}
				}
				classificationAdapter.notifyDataSetChanged();
				interestAdapter.notifyDataSetChanged();
				setLoading(false);
			}

			@Override
			public void onError(String msg) {
				setLoading(false);
				ToastUtils.showShort(msg);
			}
		});

		// The lists and adapters are created right after the request is issued; the success
		// callback fills these same lists and notifies these adapters.
		list_interest = new ArrayList<>();
		list_classification = new ArrayList<>();

		interestAdapter = new InterestAdapter(this, list_interest);
		gvInterest.setAdapter(interestAdapter);

		classificationAdapter = new InterestAdapter(this, list_classification);
		gvClassification.setAdapter(classificationAdapter);

		gvClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// For a selected option, the first list_interest entry with the same name is
				// removed and the option's flag is cleared; the flag is cleared only if such an
				// entry is found. For an unselected option, it is flagged and appended with no
				// upper bound here, because the 1 to 5 limit is checked only on save.
				if (list_classification.get(position).isSelect()) {
					for (int j = 0; j < list_interest.size(); j++) {
						if (list_interest.get(j).getGName().equals(list_classification.get(position).getGName())) {
							list_interest.remove(j);
							list_classification.get(position).setSelect(false);
							break;
						}
					}
					classificationAdapter.notifyDataSetChanged();
					interestAdapter.notifyDataSetChanged();
				} else {
					list_classification.get(position).setSelect(true);
					list_interest.add(list_classification.get(position));
					classificationAdapter.notifyDataSetChanged();
					interestAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Without extras, back sends the user to the home screen instead of closing this screen. With
	 * extras, this screen finishes if MainActivity is running; otherwise MainActivity is opened
	 * and this screen stays.
	 */
	@Override
	public void onBackPressed() {
		if (getIntent().getExtras() == null) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		} else {
			if (AppManager.isActivity(MainActivity.class)) {
				finish();
			} else {
				openActivity(MainActivity.class);
			}
		}
	}
}
