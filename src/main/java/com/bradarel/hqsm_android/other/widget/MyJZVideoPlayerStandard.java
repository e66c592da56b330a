/*
 * A video player view built on JZVideoPlayerStandard. It adds a hint overlay that gates viewing by
 * one of four look statuses, a panel that switches between three resolutions, and a popup for
 * choosing among the data source's clarity entries. Playback progress, completion and user choices
 * are reported through one static OnVideoPlayerListener, set with setOnStartPlayVideoListener.
 * Because the listener is static, the last one set serves every instance. It must be set before
 * playback or any overlay tap, because startVideo, updateStartImage and onClick call it directly.
 * A resolution change runs in two steps: onClick records the requested type and tells the
 * listener, and the listener then calls switchResolutionSuccess to commit the change.
 */
package com.bradarel.hqsm_android.other.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.activity.RegisterActivity;

import java.util.LinkedHashMap;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard{

    // 正常观看
    public static final int LOOK_STATUS_NORMAL = 0;
    // 试看结束，未注册登录
    public static final int LOOK_STATUS_NOMANYANDLOGIN = 1;
    // 未登录
    public static final int LOOK_STATUS_NOLOGIN = 2;
    // 未购买
    public static final int LOOK_STATUS_BUY = 3;
    // 是否开启试看观看现在
    private boolean isShikan = false;
    /**
     * Static, so it is shared by all players and stays set until it is replaced.
     */
    private static OnVideoPlayerListener mListener;
    // 记录正常观看，试看结束未注册登录，未登录，未购买4种观看状态
    private int mLookStatus = LOOK_STATUS_NORMAL;

    /**
     * The hint overlay; setUserStatus shows or hides it and sets its buttons' texts.
     */
    private FrameLayout mFlHint;
    private TextView mTvHintContent, mTvHintLeft, mTvHintRight, mTvHintCenter, mTvQingxi, mTvShikan, mTvSuper, mTvHight, mTvMark;
    /**
     * The resolution panel, opened by tapping tv_qingxi and hidden by any resolution choice or
     * when the controls hide.
     */
    private RelativeLayout switch_resolution;
    //记录资源的类型
    private int mResolutionType = 1;
    // 正在切换的清晰度，切换成功后成为 mResolutionType
    private int mRequestedType = 1;
    /**
     * The resolution codes used here are 1 for the "高清" label, 2 for "标清" and 3 for "超清", as
     * switchResolutionSuccess maps them.
     */
    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mFlHint = findViewById(R.id.fl_hint);
        mTvHintContent = findViewById(R.id.tv_hint_content);
        mTvHintLeft = findViewById(R.id.tv_hint_left);
        mTvHintRight = findViewById(R.id.tv_hint_right);
        mTvHintCenter = findViewById(R.id.tv_hint_center);
        mTvShikan = findViewById(R.id.tv_shikan);
        mTvQingxi = findViewById(R.id.tv_qingxi);
        mTvHintContent.setOnClickListener(this);
        mTvHintRight.setOnClickListener(this);
        mTvHintLeft.setOnClickListener(this);
        mTvHintCenter.setOnClickListener(this);
        mTvQingxi.setOnClickListener(this);
        switch_resolution = findViewById(R.id.switch_resolution);
        mTvSuper = findViewById(R.id.tv_super);
        mTvHight = findViewById(R.id.tv_hight);
        mTvMark = findViewById(R.id.tv_mark);

        mTvSuper.setOnClickListener(this);
        mTvHight.setOnClickListener(this);
        mTvMark.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_jz_layout_standard;
    }

    @Override
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
        // The back button is forced visible only in the normal, non-fullscreen screen mode; the
        // clarity label is shown in every mode.
        if (currentScreen == SCREEN_WINDOW_NORMAL) {
            backButton.setVisibility(VISIBLE);
        }
        clarity.setVisibility(VISIBLE);
    }

    /**
     * Only sets the overlay's message; a later setUserStatus call overwrites it.
     */
    public void setToastShow(boolean isLogin){
        if (isLogin){
            mTvHintContent.setText("试看结束，该课程需要购买后才能观看哦");
        } else {
            mTvHintContent.setText("该课程需要购买后才能观看哦");
        }
    }

    public void showShikan(boolean isShow){
        mTvShikan.setVisibility(isShow?View.VISIBLE:View.GONE);
        // Remembered so that onStatePause and the buy status can show the trial label again after
        // playback hides it.
        isShikan = isShow;
    }

    public void setUserStatus(int lookStatus) {
        this.mLookStatus = lookStatus;
        // 隐藏提示框，根据观看状态显示类型
        switch (mLookStatus) {
            // The normal status hides the overlay and makes the video background fully
            // transparent, but it does not resume playback.
            case LOOK_STATUS_NORMAL:
                mFlHint.setVisibility(View.GONE);
                textureViewContainer.setBackgroundColor(Color.parseColor("#00000000"));
                break;
            // Every blocking status pauses playback, updates the player's paused state and dims
            // the video with a half-transparent black (alpha 0x80).
            case LOOK_STATUS_NOMANYANDLOGIN:
                JZMediaManager.pause();
                onStatePause();
                mFlHint.setVisibility(View.VISIBLE);
                mTvHintCenter.setVisibility(View.GONE);
                mTvHintRight.setVisibility(View.VISIBLE);
                mTvHintLeft.setVisibility(View.VISIBLE);
                // This exact label text is what onClick checks to tell registering apart from
                // buying, so both places must change together.
                mTvHintLeft.setText("立即注册");
                mTvHintRight.setText("继续观看");
                textureViewContainer.setBackgroundColor(Color.parseColor("#80000000"));
                mTvHintContent.setText("您尚未注册登录，登录后可观看更多哦");
                break;
            case LOOK_STATUS_NOLOGIN:
                JZMediaManager.pause();
                onStatePause();
                mFlHint.setVisibility(View.VISIBLE);
                mTvHintCenter.setVisibility(View.VISIBLE);
                mTvHintRight.setVisibility(View.GONE);
                mTvHintLeft.setVisibility(View.GONE);
                textureViewContainer.setBackgroundColor(Color.parseColor("#80000000"));
                mTvHintContent.setText("试看结束，登录后可观看更多课程哦");
                mTvHintCenter.setText("点击登录");
                break;
            case LOOK_STATUS_BUY:
                JZMediaManager.pause();
                onStatePause();
                mFlHint.setVisibility(View.VISIBLE);
                mTvHintCenter.setVisibility(View.GONE);
                // The right button's text is not set here, so it keeps whatever text it had
                // before; the center text is set, but the button stays hidden.
                mTvHintRight.setVisibility(View.VISIBLE);
                mTvHintLeft.setVisibility(View.VISIBLE);
                mTvHintLeft.setText("立即购买");
                mTvShikan.setVisibility(isShikan?View.VISIBLE:View.GONE);
                textureViewContainer.setBackgroundColor(Color.parseColor("#80000000"));
                mTvHintContent.setText("试看结束，该课程需要购买后才能观看哦");
                mTvHintCenter.setText("点击购买");
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        try {
            // On every progress update during playback, the current position is passed to
            // playTwoMinutes. Any exception raised here, including one from an unset listener, is
            // logged instead of thrown.
            if (JZMediaManager.isPlaying()) {
                mListener.playTwoMinutes(JZMediaManager.getCurrentPosition());
            }
        } catch (Exception e) {
            Log.e("tag", e.getMessage() + "---" + mListener + "---" + JZMediaManager.getCurrentPosition());
        }
    }

    /**
     * 判断控件的显示和隐藏，
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // When the bottom controls become invisible, the resolution panel is hidden with them.
        if (bottomCon == View.INVISIBLE)
            switch_resolution.setVisibility(View.GONE);
    }

    /**
     * 隐藏 控件显示。
     */
    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        if (switch_resolution.getVisibility() == View.VISIBLE) {
            // The hide is posted to the view's message queue instead of being applied in place.
            post(new Runnable() {
                @Override
                public void run() {
                    switch_resolution.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * 重置 UI 显示
     */
    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // 播放完成
        if (currentState == CURRENT_STATE_AUTO_COMPLETE)
            mListener.playComplete();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            // In the normal screen mode, back is handed to the hosting Activity; otherwise the
            // base player handles it.
            if (currentScreen == SCREEN_WINDOW_NORMAL && getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            } else {
                super.onClick(v);
            }
        } else if (i == R.id.tv_hint_center) {
            // 去登录
            if (mLookStatus == LOOK_STATUS_NOLOGIN) {
                // Only the not-logged-in status opens login; in the buy status this button is
                // hidden and a tap on it does nothing.
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            } else if (mLookStatus == LOOK_STATUS_BUY) {
            }

        } else if (i == R.id.tv_hint_left) {
            // 立即注册或购买课程
            if (mTvHintLeft.getText().toString().equals("立即注册")) {
                getContext().startActivity(new Intent(getContext(), RegisterActivity.class));
            } else {
                mListener.buyCourse();
            }

        } else if (i == R.id.tv_hint_right) {
            // Only hides the overlay; the video stays paused until it is started again.
            setUserStatus(LOOK_STATUS_NORMAL);
        } else if (i == R.id.thumb) {
        } else if (i == R.id.tv_qingxi) {
            switch_resolution.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_super) {
            // 切换到超清
            switch_resolution.setVisibility(View.GONE);
            // Tapping the resolution that is already active only closes the panel. Otherwise the
            // request is stored in mRequestedType and sent to the listener, and mResolutionType
            // changes only when switchResolutionSuccess runs.
            if (mResolutionType != 3)
                mListener.switchResolution(mRequestedType = 3);
        } else if (i == R.id.tv_hight) {
            // 切换到高清
            switch_resolution.setVisibility(View.GONE);
            if (mResolutionType != 1)
                mListener.switchResolution(mRequestedType = 1);
        } else if (i == R.id.tv_mark) {
            // 切换到标清
            switch_resolution.setVisibility(View.GONE);
            if (mResolutionType != 2)
                mListener.switchResolution(mRequestedType = 2);
        } else if (i == R.id.start) {
            // With no data source, or no URL at the current index, a toast is shown and nothing
            // else happens.
            if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (currentState == CURRENT_STATE_NORMAL) {
                // A remote source (one that starts with neither "file" nor "/") on a non-Wi-Fi
                // connection shows the Wi-Fi prompt first, unless the prompt has already been
                // shown.
                if (!JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex).toString().startsWith("file") &&
                        !JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex).toString().startsWith("/") &&
                        !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                // From the normal state, this branch only notifies the listener and fires the
                // start-icon event. It does not call startVideo, so starting playback is left to
                // the listener.
                mListener.playVideo(true);
                onEvent(JZUserAction.ON_CLICK_START_ICON);
            } else
                super.onClick(v);
        } else if (i == R.id.clarity) {
            final LinearLayout layout = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.jz_layout_clarity, null);
            OnClickListener mQualityListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer) v.getTag();
                    // Switches to the tapped entry's URL and keeps the current playback position,
                    // then relabels the button and highlights the chosen row.
                    onStatePreparingChangingUrl(index, getCurrentPositionWhenPlaying());
                    clarity.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, currentUrlMapIndex));
                    for (int j = 0; j < layout.getChildCount(); j++) {//设置点击之后的颜色
                        if (j == currentUrlMapIndex) {
                            ((TextView) layout.getChildAt(j)).setTextColor(Color.parseColor("#fff85959"));
                        } else {
                            ((TextView) layout.getChildAt(j)).setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                }
            };
            // Builds one row per entry in the LinkedHashMap at dataSourceObjects[0]; each row is
            // tagged with its index, and the current index is highlighted.
            for (int j = 0; j < ((LinkedHashMap) dataSourceObjects[0]).size(); j++) {
                String key = JZUtils.getKeyFromDataSource(dataSourceObjects, j);
                TextView clarityItem = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
                clarityItem.setText(key);
                clarityItem.setTag(j);
                layout.addView(clarityItem, j);
                clarityItem.setOnClickListener(mQualityListener);
                if (j == currentUrlMapIndex) {
                    clarityItem.setTextColor(Color.parseColor("#fff85959"));
                }
            }
            clarityPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            clarityPopWindow.setContentView(layout);
            // Measuring with unspecified sizes gives the popup's natural height before it is
            // shown, which is needed to place it above the button.
            layout.measure(0, 0);
            int[] location = new int[2];
            v.getLocationOnScreen(location); // 获取点在屏幕中的坐标
            // Places the popup above the clarity button, shifted left by a quarter of the button's
            // width. For example, a button at (600, 1000) that is 80 px wide, with a 240 px tall
            // popup, gives (580, 760).
            clarityPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - v.getMeasuredWidth() / 4, location[1] - layout.getMeasuredHeight());
        } else {
            super.onClick(v);
        }

    }

    public void switchResolutionSuccess(String resolutionName) {
        // Commits the pending request from onClick; calling this with no pending switch leaves the
        // type unchanged.
        mResolutionType = mRequestedType;
        if (mResolutionType == 1) {
            mTvQingxi.setText("高清");
        } else if (mResolutionType == 2) {
            mTvQingxi.setText("标清");
        } else if (mResolutionType == 3) {
            mTvQingxi.setText("超清");
        }
        //切换到保存的点
        long playTime = (progressBar.getProgress() * getDuration() / 100);
        JZMediaManager.seekTo(playTime);
    }

    @Override
    public void onStatePause() {
        // 暂停
        mTvShikan.setVisibility(isShikan?View.VISIBLE:View.GONE);
        super.onStatePause();
    }

    @Override
    public void startVideo() {
        mTvShikan.setVisibility(View.GONE);
        // The listener is told before the base class starts playback, so it must already be set.
        mListener.startPlay();
        super.startVideo();
    }

    @Override
    public void onStatePlaying() {
        mTvShikan.setVisibility(View.GONE);
        super.onStatePlaying();
    }

    public void setOnStartPlayVideoListener(OnVideoPlayerListener listener) {
        mListener = listener;
    }

    // video 播放过程回调或者，出现更多操作后，回调
    public interface OnVideoPlayerListener {
        // 开始播放
        void startPlay();

        /**
         * Called with true when the start button is tapped from the normal state; on that path the
         * player does not start itself.
         */
        void playVideo(boolean play);

        // 播放完成回调
        void playComplete();

        // 播放两分钟回调
        void playTwoMinutes(long plays);

        // 切换分辨率
        void switchResolution(int type);

        // 购买
        void buyCourse();
    }

}
