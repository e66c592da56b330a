/*
 * Pages the login fragments with their tab titles, taking all paging behavior unchanged from
 * MyPagerAdapter.
 */
package com.bradarel.hqsm_android.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 登录页（账号登录、手机验证码登录）分页适配器
 */
public class LoginAdapter extends MyPagerAdapter {

    public LoginAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
