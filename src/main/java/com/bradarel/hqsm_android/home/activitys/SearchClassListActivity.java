/*
 * Shows the courses and teachers that match the keyword passed in the "intent_data" extra. It
 * queries once in onCreate, using the text in the search box. Tapping a result opens
 * PlayDirectoryActivity for that course, and the search button sends the user back to
 * SearchClassActivity for a new keyword.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.ClassListVerticalAdapter;
import com.bradarel.hqsm_android.home.bean.ClassBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchClassListActivity extends BaseActivity implements OnItemClickListener<ClassBean> {

	@BindView(R.id.ib_back)
	ImageButton mIbBack;
	@BindView(R.id.et_search)
	EditText mEtSearch;
	@BindView(R.id.iv_delete)
	ImageView mIvDelete;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	private List<ClassBean> mList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_class_list);
		ButterKnife.bind(this);

		if (getIntent() != null)
			mEtSearch.setText(getIntent().getStringExtra("intent_data"));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(new ClassListVerticalAdapter(mContext, mList, this));

		initData();
	}



	private void initData() {
		setLoading(true);
		// The text is sent untrimmed, exactly as shown in the box.
		ApiManager.searchCourseandTeacher(mEtSearch.getText().toString(), this, new HttpUtils.OnCallBack() {
			@Override
			public void success(String responseBody, HttpBaseBean entity) {
				List<ClassBean> data = JSON.parseArray(responseBody, ClassBean.class);
				// Results are appended to the list shared with the adapter, then the adapter is
				// notified.
				mList.addAll(data);
				mRecyclerView.getAdapter().notifyDataSetChanged();
				setLoading(false);
			}

			@Override
			public void onError(String error) {
				setLoading(false);
				showToask(error);
			}
		});
	}


	@Override
	public void itemClickListener(int index, ClassBean bean) {
		Bundle bundle = new Bundle();
		// "courseid" is the key PlayDirectoryActivity checks, and userid is 0 for guests.
		bundle.putInt("courseid", bean.getGId());
		if (AppState.getInstance().isLogin()){
			bundle.putInt("userid",MyApplication.userInfoBean.getData().getGId());
		}else {
			bundle.putInt("userid",0);
		}
		openActivity(PlayDirectoryActivity.class,bundle);
	}

	@OnClick(R.id.ib_back)
	void back() {
		onBackPressed();
	}
	@OnClick(R.id.iv_delete)
	void clear() {
		// Clears only the text; the results already shown stay in the list.
		mEtSearch.setText("");
	}
	@OnClick(R.id.btn_search)
	void search() {
		// Editing a keyword happens on SearchClassActivity, so this screen closes rather than
		// searching in place.
		openActivity(SearchClassActivity.class);
		finish();
	}


}
