/*
 * Sends the user to the login screen by starting LoginActivity from the Context passed in, with no
 * extras.
 */
package com.bradarel.hqsm_android.home.utils;

import android.content.Context;
import android.content.Intent;

import com.bradarel.hqsm_android.mine.activity.LoginActivity;

/**
 * 未登录工具类
 */
public class NoLoginUtil {

    public static void noLogin(Context context){

        Intent intent_login = new Intent(context, LoginActivity.class);
        context.startActivity(intent_login);

    }

}
