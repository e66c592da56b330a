/*
 * Plays one lesson of a course in a video player above a PlayDetailParentFragment, which lists the
 * course and drives the player through the OnVideoControl callbacks. The player reports back
 * through OnVideoPlayerListener when playback starts and when it reaches the time checks. Access
 * is decided from the current lesson's is_buy, G_LESSON_IS_FEE and G_LESSON_INTEGEAL values
 * together with the static PlayDetailParentFragment.detailBean's isvip flag. setPath must run
 * before playVideo, playTwoMinutes or startPlay, because they read mClassDirectoryBean without a
 * null check.
 */
package com.bradarel.hqsm_android.home.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.home.bean.ClassDirectoryBean;
import com.bradarel.hqsm_android.home.bean.NewStudyClass;
import com.bradarel.hqsm_android.home.bean.StudyCourseEvent;
import com.bradarel.hqsm_android.home.fragments.PlayDetailParentFragment;
import com.bradarel.hqsm_android.home.utils.NoLoginUtil;
import com.bradarel.hqsm_android.inter.OnVideoControl;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.widget.MyJZVideoPlayerStandard;
import com.bradarel.hqsm_android.studycenter.activity.BuySkipVipActivity;

import de.greenrobot.event.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayDirectoryActivity extends BaseActivity implements OnVideoControl,
		MyJZVideoPlayerStandard.OnVideoPlayerListener {

	@BindView(R.id.videoplayer)
	MyJZVideoPlayerStandard mVideoplayer;
	@BindView(R.id.tv_back)
	TextView mTvBack;
	@BindView(R.id.fl_content)
	FrameLayout mFlContent;

	/**
	 * Created again by every initView call and given this activity as its video control.
	 */
	private PlayDetailParentFragment mPlayDetailParentFragment;
	/**
	 * The lesson currently loaded in the player, replaced on each setPath call.
	 */
	private ClassDirectoryBean mClassDirectoryBean;
	private ClassDirectoryBean mNextClassDirectoryBean;
	/**
	 * Also set to true after any onNewIntent, so a screen reopened through a new intent never
	 * shows the free-lesson login prompt.
	 */
	private boolean hasToastLogin = false;//为true时不再弹出登录提示

	public ClassDirectoryBean getClassDirectoryBean() {
		return mClassDirectoryBean;
	}

	@Override
	public void setPath(ClassDirectoryBean classDirectoryBean) {
		mClassDirectoryBean = classDirectoryBean;
		// LinkedHashMap keeps insertion order, so the three quality labels reach the player
		// highest first; the header map handed over with them is empty.
		Map<String, String> map = new LinkedHashMap<>();
		map.put("超清", classDirectoryBean.getG_LESSON_PATH());
		map.put("高清", classDirectoryBean.getHigh_definition());
		map.put("标清", classDirectoryBean.getStandard_definition());
		Map<String, String> headers = new ArrayMap<>();
		mVideoplayer.setUp(new Object[]{map, false, headers}, 1, 0,
				classDirectoryBean.getG_LESSON_NAME());

		mPlayDetailParentFragment.setClassDirectoryBean(classDirectoryBean);

		// Trial case: the lesson is "未购买", G_LESSON_IS_FEE is not 2, the integral is above zero
		// and the user is not VIP; for example is_buy "未购买", IS_FEE 1, INTEGEAL 5, isvip 0 turns
		// the trial marker on. playTwoMinutes stops this same case after two minutes.
		if (mClassDirectoryBean.getIs_buy().equals("未购买")
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() != 2
				&& mClassDirectoryBean.getG_LESSON_INTEGEAL() > 0
				&& PlayDetailParentFragment.detailBean.getIsvip() == 0){
			mVideoplayer.setToastShow(true);
			mVideoplayer.showShikan(true);
		}else {
			mVideoplayer.showShikan(false);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Removes every attached fragment before initView adds a new one, so fragments from the
		// earlier course do not stay stacked in fl_content.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (fragments != null){
			for (int i = 0; i < fragments.size(); i++){
				transaction.remove(fragments.get(i));
			}
			transaction.commit();
		}
		// The new intent is used only when its extras carry a nonzero courseid; otherwise the
		// screen is rebuilt from getIntent(), which still returns the launch intent because
		// setIntent is not called here.
		if (intent != null && intent.getExtras() != null && intent.getExtras().getInt("courseid") != 0){
			initView(intent.getExtras());

		}else {
			initView(getIntent().getExtras());
		}

		initData();

		hasToastLogin = true;
	}

	@Override
	public void playVideo(boolean play) {
		if (play){
			mVideoplayer.startVideo();
			// Only the first play of a lesson with is_study 0 adds one to the shared study count,
			// marks the lesson as studied and posts NewStudyClass; later plays of that lesson skip
			// this step.
			if (mClassDirectoryBean.getIs_study() == 0){
				PlayDetailParentFragment.detailBean.setStudyNums(PlayDetailParentFragment.detailBean.getStudyNums() + 1);
				mClassDirectoryBean.setIs_study(1);
				EventBus.getDefault().post(new NewStudyClass());
			}
		}else {
			mVideoplayer.onStatePause();
		}
	}

	@Override
	public void switchResolution(int resolution) {
	}

	@Override
	public void playComplete() {
		mPlayDetailParentFragment.playComplete();
	}

	@Override
	public void setVideoFirstImg(String url) {
		// Glide loads the image asynchronously into the player's thumbnail view.
		Glide.with(mContext)
				.load(url)
				.into(mVideoplayer.thumbImageView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play_directory);
		// Binding must come before initView, which touches mVideoplayer.
		ButterKnife.bind(this);
		initView(getIntent().getExtras());
		initData();

	}

	private void initData() {

	}

	private void initView(Bundle bundle) {
		// The extras bundle becomes the fragment's arguments, and the fragment is added under the
		// tag "parent".
		mPlayDetailParentFragment = new PlayDetailParentFragment();
		mPlayDetailParentFragment.setVideoControl(this);
		mPlayDetailParentFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_content, mPlayDetailParentFragment, "parent")
				.commit();
		// Resets the player's user status to 0; playTwoMinutes later sets it to 3 for a purchase
		// block or 1 for a login block.
		mVideoplayer.setUserStatus(0);
		mVideoplayer.setOnStartPlayVideoListener(this);
	}

	@Override
	public void onBackPressed() {
		// backPress returns true when the player used the key itself, and the activity then stays
		// open.
		if (JZVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Every player is released whenever the screen leaves the foreground.
		JZVideoPlayer.releaseAllVideos();
	}

	@Override
	public void playTwoMinutes(long currentTime) {

		// Three blocks are checked in order. A priced, unbought lesson with zero integral is
		// stopped at any time with status 3 and no toast. A trial lesson for a non-VIP user is
		// stopped after more than 120000 ms with status 3 and a toast. A free lesson (IS_FEE 2)
		// for a guest is stopped at 120000 ms or later with status 1, once only. At exactly 120000
		// ms the second case does not fire, because its test is strict, while the third case does.
		if (mClassDirectoryBean.getIs_buy().equals("未购买")
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() != 2
				&& mClassDirectoryBean.getG_LESSON_INTEGEAL() == 0){
			MyJZVideoPlayerStandard.backPress();
			mVideoplayer.setUserStatus(3);
			mVideoplayer.setToastShow(false);
		}else if (mClassDirectoryBean.getIs_buy().equals("未购买")
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() != 2
				&& mClassDirectoryBean.getG_LESSON_INTEGEAL() > 0
				&& PlayDetailParentFragment.detailBean.getIsvip() == 0
				&& currentTime > 2 * 60 * 1000){
			MyJZVideoPlayerStandard.backPress();
			mVideoplayer.setUserStatus(3);
			mVideoplayer.setToastShow(true);
		}else if (!hasToastLogin
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() == 2
				&& currentTime >= 2 * 60 * 1000
				&& !AppState.getInstance().isLogin()){

			MyJZVideoPlayerStandard.backPress();
			mVideoplayer.setUserStatus(1);
			hasToastLogin = true;
		}

	}

	@Override
	protected void onDestroy() {
		// Detaches the listener first so the player cannot call back into a destroyed activity.
		mVideoplayer.setOnStartPlayVideoListener(null);

		super.onDestroy();
	}

	@Override
	public void buyCourse() {
		// Guests are sent to the login flow. A logged-in user gets BuySkipVipActivity added as a
		// fragment on the back stack, so pressing back returns to the lesson view.
		if (!AppState.getInstance().isLogin()){
			NoLoginUtil.noLogin(PlayDirectoryActivity.this);
		}else {
			Bundle bundle = new Bundle();
			bundle.putInt("courseid", PlayDetailParentFragment.detailBean.getG_ID());
			bundle.putString("lessid", PlayDetailParentFragment.detailBean.getG_RELATED_COURSE());
			bundle.putString("courseName", PlayDetailParentFragment.detailBean.getG_COURSE_NAME());
			BuySkipVipActivity buySkipVip = new BuySkipVipActivity();
			buySkipVip.setArguments(bundle);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_content, buySkipVip)
					.addToBackStack("")
					.commit();
		}
	}

	@Override
	public void startPlay() {
		// The first two branches are empty on purpose: unbought priced lessons and non-VIP trial
		// lessons record nothing. Study and integral are recorded only for a logged-in user with
		// access. The two requests are independent, and errors from both are ignored.
		if (mClassDirectoryBean.getIs_buy().equals("未购买")
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() != 2
				&& mClassDirectoryBean.getG_LESSON_INTEGEAL() == 0){
		}else if (mClassDirectoryBean.getIs_buy().equals("未购买")
				&& mClassDirectoryBean.getG_LESSON_IS_FEE() != 2
				&& mClassDirectoryBean.getG_LESSON_INTEGEAL() > 0
				&& PlayDetailParentFragment.detailBean.getIsvip() == 0){
		}else if (AppState.getInstance().isLogin()){

			ApiManager.insertLessonStudy(MyApplication.userInfoBean.getData().getGId(),
					PlayDetailParentFragment.detailBean.getG_ID(),
					mClassDirectoryBean.getG_ID(),
					this, new HttpUtils.OnCallBack() {
						@Override
						public void success(String response, HttpBaseBean httpBaseBean) {
							//更新我的学习中的数据
							EventBus.getDefault().post(new StudyCourseEvent());

						}

						@Override
						public void onError(String msg) {
						}
					});

			ApiManager.insertUserIntegral(MyApplication.userInfoBean.getData().getGId(),
					PlayDetailParentFragment.detailBean.getG_ID(),
					mClassDirectoryBean.getG_ID(), this, new HttpUtils.OnCallBack() {
				@Override
				public void success(String response, HttpBaseBean httpBaseBean) {
				}

				@Override
				public void onError(String msg) {
				}
			});
		}
	}
}
