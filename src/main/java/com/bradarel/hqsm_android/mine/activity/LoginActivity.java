/*
 * Login screen with two tabs in a ViewPager: index 0 holds PswLoginFragment (account login) and
 * index 1 holds PhoneLoginFragment (SMS code login). Both are labelled from the titles array in
 * the same order. The activity registers with EventBus in onCreate and unregisters in onDestroy;
 * while it is registered, a ShowPhoneLoginEvent moves the pager to the position the event carries.
 * A guest button in the top bar opens MainActivity and closes this screen.
 */
package com.bradarel.hqsm_android.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.hqsm_android.MainActivity;
import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.adapter.LoginAdapter;
import com.bradarel.hqsm_android.mine.events.ShowPhoneLoginEvent;
import com.bradarel.hqsm_android.mine.fragments.PhoneLoginFragment;
import com.bradarel.hqsm_android.mine.fragments.PswLoginFragment;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity {
    private String TAG = "MyOrderActivity";

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PhoneLoginFragment phoneLoginFragment;
    private PswLoginFragment pswLoginFragment;
    private List<Fragment> list;
    private String tag = "LoginActivity";
    /**
     * Titles are matched to pages by index, so their order must follow the order in which
     * initTabView fills list.
     */
    private String[] titles = {"账号登录", "手机验证码登录"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // This registration pairs with unregister in onDestroy; without it, onDataSynEvent would
        // never be called.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        initTopBarForTitleRightText("狮兔在线欢迎你", "游客登录", R.color.color_f6a93b, new HeaderLayout.onRightImageButtonClickListener() {
            @Override
            public void onClick() { // 游客登录，跳到主页面
                // finish removes the login screen, so going back from MainActivity does not return
                // here.
                openActivity(MainActivity.class);
                finish();
            }
        });
        initTabView();
    }

    private void initTabView() {
        list = new ArrayList<>();
        phoneLoginFragment = new PhoneLoginFragment();
        pswLoginFragment = new PswLoginFragment();

        // The order of adding sets the page index: password login is page 0 and phone login is
        // page 1.
        list.add(pswLoginFragment);
        list.add(phoneLoginFragment);

        LoginAdapter loginPagerAdapter = new LoginAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(loginPagerAdapter);
        // The tab strip gets the same titles array as the adapter, so tab labels and pages stay
        // matched by index.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataSynEvent(ShowPhoneLoginEvent event) {
        // Runs on the main thread, as changing the pager requires; a position of 1 selects the
        // phone code page.
        viewPager.setCurrentItem(event.getPosition());
    }
}
