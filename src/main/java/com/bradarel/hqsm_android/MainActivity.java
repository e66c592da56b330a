/*
 * Hosts the four bottom tabs added in initView and sends the user to LoginActivity for tabs that
 * need a login. onCreate either forwards a FIRSTOPEN intent straight to login or sets up
 * permissions, JPush and the tabs. While the user is logged in, onStart refreshes the profile
 * through CompleteInfofmationPresenter, and an UpUserInfoEvent on the EventBus triggers the same
 * refresh. Profile objects passed to setData go to the MineFragment held by the last tab. Back
 * sends the user to the home screen instead of closing the activity.
 */
package com.bradarel.hqsm_android;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bradarel.hqsm_android.classification.fragments.ClassificationFragment;
import com.bradarel.hqsm_android.home.fragments.HomeFragment;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.mine.events.UpUserInfoEvent;
import com.bradarel.hqsm_android.mine.fragments.MineFragment;
import com.bradarel.hqsm_android.mine.presenter.CompleteInfofmationPresenter;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.frame.IView;
import com.bradarel.hqsm_android.other.runtimepermissions.PermissionsManager;
import com.bradarel.hqsm_android.other.runtimepermissions.PermissionsResultAction;
import com.bradarel.hqsm_android.other.widget.FragmentTabMenuView;
import com.bradarel.hqsm_android.other.widget.OnTabMenuClickListener;
import com.bradarel.hqsm_android.studycenter.fragments.StudyCenterFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Set;

public class MainActivity extends BaseActivity implements OnTabMenuClickListener, IView {

    /**
     * Intent type marker: an intent carrying it makes onCreate skip setup and go straight to
     * login.
     */
    public static final String FIRSTOPEN = "firstOpen";

    @BindView(R.id.tabmenu)
    FragmentTabMenuView tabMenu;

    private CompleteInfofmationPresenter completeInfofmationPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the pairing holds even when onCreate
        // finishes early.
        EventBus.getDefault().register(this);

        if (getIntent() != null
                && getIntent().getType() != null
                && getIntent().getType().equals(FIRSTOPEN)) {
            // Calling finish inside onCreate makes the system skip onStart, so the presenter that
            // is never created on this path is never used.
            openActivity(LoginActivity.class);
            finish();
        } else {
            //Android6.0动态获取权限
            requestPermissions();
            //极光推送
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);

            //设置别名
            if (AppState.getInstance().isLogin() && MyApplication.userInfoBean != null && MyApplication.userInfoBean.getData() != null) {
                JPushInterface.setAlias(this, 1, MyApplication.userInfoBean.getData().getGId() + "");
                //设置标签
                Set<String> tagSet = new ArraySet<String>();
                tagSet.add(MyApplication.userInfoBean.getData().getGId() + "");
                JPushInterface.setTags(this, 1, tagSet);
            }

            initView();
            initData();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing instance is reused for a new intent, the selection resets to the first
        // tab.
        tabMenu.setNowChecked(0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tabMenu = findViewById(R.id.tabmenu);
        tabMenu.addMenu("首页", R.mipmap.menu_normal1, R.mipmap.menu_focus1, HomeFragment.class);
        tabMenu.addMenu("分类", R.mipmap.menu_normal2, R.mipmap.menu_focus2, ClassificationFragment.class);
        tabMenu.addMenu("学习中心", R.mipmap.menu_normal3, R.mipmap.menu_focus3, StudyCenterFragment.class);
        tabMenu.addMenu("我的", R.mipmap.menu_normal4, R.mipmap.menu_focus4, MineFragment.class);
        tabMenu.refreshMenuViewAt(getSupportFragmentManager(), 0);
        tabMenu.setOnTabMenuClickListener(this);

        if (AppState.getInstance().isLogin()){

        }
    }

    private void initData() {
        completeInfofmationPresenter = new CompleteInfofmationPresenter(this);
    }

    /**
     * The last chosen tab that needs no login (0 or 1). It starts at 0, and onStart restores it
     * while the user is logged out.
     */
    private int oldPosition;
    @Override
    public void onTabMenuClick(View container, int lastChecked, int nowChecked) {

        // Indices follow the addMenu order in initView, so 2 and 3 are the third and fourth tabs.
        // Example: a logged-out user on tab 1 taps tab 3, login opens, the method returns early,
        // and oldPosition stays 1.
        if (nowChecked == 3 || nowChecked == 2) {
            if (!AppState.getInstance().isLogin()){
                openActivity(LoginActivity.class);
                return;
            }
        }else{
            oldPosition = nowChecked;
        }
        tabMenu.setNowChecked(nowChecked);

    }


    public void setSelectPosition(int position) {
        tabMenu.setNowChecked(position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning from login still logged out restores oldPosition, which undoes the selection
        // of a login-only tab.
        if(!AppState.getInstance().isLogin()){
            tabMenu.setNowChecked(oldPosition);
        }

        if (AppState.getInstance().isLogin()) {
            // Runs on every start while logged in, so the profile is fetched again each time the
            // activity comes to the foreground.
            completeInfofmationPresenter.getInfomationData(AppState.getInstance().getUserId());
        }
    }

    @TargetApi(23)
    private void requestPermissions() {
        //请求清单中声明的系统权限
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
            }
            @Override
            public void onDenied(String permission) {
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result to PermissionsManager so it can complete the request started in
        // requestPermissions.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void setData(Object object) {

        // Only user-profile objects are handled; any other object is ignored.
        if (object instanceof UserInfoBean) {
            List<FragmentTabMenuView.MenuBean> list = tabMenu.getMenuBeans();
            // The last menu is the MineFragment tab because it is added fourth. The size check
            // covers menus that are not yet built, and a null fragment is skipped.
            if (list != null && list.size() >= 4) {
                FragmentTabMenuView.MenuBean menuBean = list.get(list.size() - 1);
                MineFragment fragment = (MineFragment) menuBean.fragment;
                if (fragment != null) {
                    fragment.setData(object);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity; the user goes to the home
        // screen and the activity stays in its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(UpUserInfoEvent event) {
        System.out.println("=======更新用户信息=======");
        // The refresh uses the cached user's GId, so it is skipped when no cached profile data
        // exists.
        if (MyApplication.userInfoBean == null || MyApplication.userInfoBean.getData() == null) return;
        completeInfofmationPresenter.getInfomationData("" + MyApplication.userInfoBean.getData().getGId());
    }
}
