/*
 * Runs the search entry screen. While the box is empty it shows server hot keywords and this
 * user's search history. While the user types, it shows keyword suggestions. Choosing a keyword
 * moves it to the front of the history, saves the history and opens SearchClassListActivity, then
 * finishes this screen. History is stored in preferences as one comma-joined string whose key ends
 * with the user id, or 0 for guests. Both lists are shared with the adapter by reference, so each
 * change is followed by a notify call.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.adapter.AboutSeacherKeyAdapter;
import com.bradarel.hqsm_android.home.adapter.SearchClassAdapter;
import com.bradarel.hqsm_android.home.bean.SearchBean;
import com.bradarel.hqsm_android.inter.OnItemClickListener;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PrefUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchClassActivity extends BaseActivity implements OnItemClickListener<String>, TextWatcher, TextView.OnEditorActionListener, SearchClassAdapter.OnDeleteListener {

	@BindView(R.id.ib_back)
	ImageButton mIbBack;
	@BindView(R.id.et_search)
	EditText mEtSearch;
	@BindView(R.id.iv_delete)
	ImageView mIvDelete;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	/**
	 * Shared by reference with every SearchClassAdapter built here, so it is filled in place and
	 * never replaced.
	 */
	private List<String> mHotList = new ArrayList<>();
	private List<String> mHistoryList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_class);
		ButterKnife.bind(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		// This activity is passed both as the keyword click listener and as the history delete
		// listener.
		mRecyclerView.setAdapter(new SearchClassAdapter(this, mHotList, mHistoryList, this,this));

		mEtSearch.setOnEditorActionListener(this);
		mEtSearch.addTextChangedListener(this);

		getHotList();
		getHistoryList();
	}

	@Override
	public void onBackPressed() {
		hideSoftKeyboard();
		super.onBackPressed();
	}

	private void getHotList() {
		setLoading(true);
		ApiManager.selectTopSearch(this, new HttpUtils.OnCallBack() {
			@Override
			public void success(String responseBody, HttpBaseBean entity) {
				// The response is a JSON array of strings, appended after any hot keywords already
				// in the list.
				List<String> data = JSON.parseArray(responseBody, String.class);
				mHotList.addAll(data);
				mRecyclerView.getAdapter().notifyDataSetChanged();
				setLoading(false);
			}

			@Override
			public void onError(String error) {
				setLoading(false);
			}
		});
	}

	private void getHistoryList() {
		// For example, user id 42 reads key "searchHistory42", and a guest reads "searchHistory0";
		// an empty stored string means no history.
		String history = PrefUtils.getString(this, "searchHistory"
				+ (AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0), "");
		if (!TextUtils.isEmpty(history)){
			// The fixed-size list from Arrays.asList is copied into mHistoryList, so the history
			// list stays resizable.
			List<String> strings = Arrays.asList(history.split(","));
			mHistoryList.addAll(strings);
			mRecyclerView.getAdapter().notifyDataSetChanged();
		}
	}

	@Override
	public void itemClickListener(int position, String keyword) {
		addHistory(keyword);
		saveHistory();
		openActivity(SearchClassListActivity.class, keyword);
		finish();
	}

	private void addHistory(String string) {
		// Moves a repeated keyword to the front and keeps at most 10 entries. Picking b from [a,
		// b, c] gives [b, a, c]. With 10 entries, a new keyword goes first and the last one is
		// dropped.
		if (mHistoryList.contains(string)){
			mHistoryList.remove(mHistoryList.indexOf(string));
		}
		mHistoryList.add(0, string);

		if (mHistoryList.size() > 10){
			mHistoryList.remove(mHistoryList.size() - 1);
		}
		saveHistory();
	}

	private void saveHistory() {
		// Joins the entries with commas and no trailing comma; an empty list saves "", which
		// getHistoryList reads as no history.
		StringBuilder sb = new StringBuilder();

		int size = mHistoryList.size();
		for (int i = 0; i < size; i++) {
			sb.append(mHistoryList.get(i));
			if (i != size - 1){
				sb.append(",");
			}
		}
		PrefUtils.setString(this, "searchHistory"
				+ (AppState.getInstance().isLogin() ? MyApplication.userInfoBean.getData().getGId() : 0),
				sb.toString());
	}


	@OnClick(R.id.ib_back)
	void back() {
		onBackPressed();
	}

	@OnClick(R.id.iv_delete)
	void clear() {
		mEtSearch.setText("");
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Cancels every pending request tagged with this activity, so a late reply for an older
		// keystroke cannot replace newer suggestions.
		OkGo.getInstance().cancelTag(this);
		if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())){
			// Blank or whitespace-only text brings back the hot and history view, built over the
			// same two lists.
			mRecyclerView.setAdapter(new SearchClassAdapter(this, mHotList, mHistoryList, this,this));
			return;
		}
		ApiManager.searchCourseAssociate(mEtSearch.getText().toString().trim(),
				this, new HttpUtils.OnCallBack() {
			@Override
			public void success(String responseBody, HttpBaseBean entity) {
				List<SearchBean> data = JSON.parseArray(responseBody, SearchBean.class);
				// The suggestion adapter reports clicks to this activity, so a tapped suggestion
				// goes through itemClickListener like a hot keyword.
				mRecyclerView.setAdapter(new AboutSeacherKeyAdapter(SearchClassActivity.this, data, SearchClassActivity.this));
			}

			@Override
			public void onError(String error) {
			}
		});
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		// Only the search key with non-blank text is consumed; any other action returns false and
		// keeps the default handling.
		if(actionId == EditorInfo.IME_ACTION_SEARCH)
		{
			// 点击搜索的时候隐藏软键盘
			if(!TextUtils.isEmpty(mEtSearch.getText().toString().trim())){
				itemClickListener(0, mEtSearch.getText().toString().trim());
				hideSoftKeyboard();
				return true;

			}
		}
		return false;
	}

	@Override
	public void deleteListener(int position) {
		// The position comes from the adapter and is used directly as an index into mHistoryList.
		mHistoryList.remove(position);
		mRecyclerView.getAdapter().notifyDataSetChanged();
		saveHistory();
	}

	@Override
	public void clearHistory() {
		mHistoryList.clear();
		mRecyclerView.getAdapter().notifyDataSetChanged();
		saveHistory();
	}
}
