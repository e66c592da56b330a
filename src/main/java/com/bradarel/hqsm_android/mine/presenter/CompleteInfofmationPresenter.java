/*
 * Requests a user's profile over HTTP by userId. When the reply parses with code 200 and non-null
 * data, it refreshes the shared MyApplication.userInfoBean while the user is logged in, then hands
 * the bean to the view. Replies with any other code or with no data leave both the cache and the
 * view untouched.
 */
package com.bradarel.hqsm_android.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.bradarel.hqsm_android.Http;
import com.bradarel.hqsm_android.MyApplication;
import com.bradarel.hqsm_android.mine.bean.UserInfoBean;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.IView;
import com.bradarel.hqsm_android.other.utils.OkHttpUtils;
import com.bradarel.hqsm_android.other.utils.OnBaseDataListener;

import java.util.HashMap;

/**
 * 加载用户资料，交给 view.setData(UserInfoBean)，并更新 MyApplication.userInfoBean
 */
public class CompleteInfofmationPresenter {
    /**
     * Receives the parsed UserInfoBean through setData.
     */
    private IView view;

    public CompleteInfofmationPresenter(IView view) {
        this.view = view;
    }

    public void getInfomationData(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        OkHttpUtils.getInstance().get(Http.USERINFO, params, view, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    UserInfoBean bean = JSON.parseObject(data, UserInfoBean.class);
                    // For example, a reply with code 401, or code 200 and a null data, returns
                    // here, so the view is never told.
                    if (bean.getCode() != 200 || bean.getData() == null) return;
                    if (AppState.getInstance().isLogin()) {
                        // The first load stores the bean itself. Later loads copy only the data
                        // into the existing object, so code holding that same object sees the new
                        // values.
                        if (MyApplication.userInfoBean == null) {
                            MyApplication.userInfoBean = bean;
                        } else {
                            MyApplication.userInfoBean.setData(bean.getData());
                        }
                    }
                    view.setData(bean);
                } catch (Exception e) {
                    // Exceptions from parsing and from view.setData are both caught here and only
                    // printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
