/*
 * Base for the app's fragments. Subclasses build their root view in onCreateRootView, which is
 * kept so that the title-bar helpers can find common_actionbar inside it. Loading and keyboard
 * calls go to the host only when it is a BaseActivity, and toasts and activity starts use the
 * Context stored in onAttach.
 */
package com.bradarel.hqsm_android.other.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;

/**
 * Fragment 基类：根布局由 onCreateRootView 创建，其余操作交给宿主 BaseActivity。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This is null until onAttach runs.
     */
    protected Context mContext;
    private View mRootView;

    public abstract View onCreateRootView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so that header can search this fragment's own layout rather than the
        // host's.
        mRootView = onCreateRootView(inflater, container);
        return mRootView;
    }

    /**
     * This does nothing by default, so a subclass acting as an IView overrides it to receive
     * presenter data.
     */
    public void setData(Object object) {
    }

    public void setLoading(boolean loading) {
        // With any other host, or when the fragment is detached, the call is ignored.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).setLoading(loading);
    }

    public void showToask(String msg) {
        // mContext must already be set, which means the fragment has been attached.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        showToask(msg);
    }

    public void hideSoftKeyboard() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideSoftKeyboard();
    }

    /** 关闭宿主页面 */
    public void onBackPressed() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    private HeaderLayout header(String title) {
        // Only valid after onCreateView has returned a root that contains common_actionbar.
        HeaderLayout header = mRootView.findViewById(R.id.common_actionbar);
        header.setTitle(title);
        return header;
    }

    public void initTopBarForLeftImage(String title, int leftImg, HeaderLayout.onLeftImageButtonClickListener listener) {
        header(title).setLeft(leftImg, null, listener);
    }

    public void initTopBarForRightText(String title, String rightText, HeaderLayout.onRightImageButtonClickListener listener) {
        // Passes -1 for the right image and for the text colour, showing only the text.
        header(title).setRight(-1, rightText, -1, listener);
    }
}
