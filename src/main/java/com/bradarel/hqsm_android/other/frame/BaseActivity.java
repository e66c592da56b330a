/*
 * Base for the app's activities. onCreate applies the fullscreen setting and registers the
 * activity with AppManager, and onDestroy dismisses any loading dialog and unregisters it. It
 * forwards permission results to PermissionsManager so that pending requests finish. It also
 * shares toast, keyboard-hiding and start-activity helpers, plus title-bar setup that expects the
 * content view to contain a HeaderLayout with id common_actionbar.
 */
package com.bradarel.hqsm_android.other.frame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.other.AppManager;
import com.bradarel.hqsm_android.other.runtimepermissions.PermissionsManager;
import com.bradarel.hqsm_android.other.widget.HeaderLayout;
import com.obbero.tools.Constants;

/**
 * 页面基类：页面栈、加载框、提示、键盘、页面跳转和顶部标题栏。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set at construction, so it is usable before onCreate as a reference, though not as a ready
     * Context.
     */
    protected Context mContext = this;
    /** 是否隐藏状态栏，子类可在 super.onCreate 之前改为 false */
    protected boolean isHideStatuBar = true;
    /**
     * Created on the first setLoading(true) and reused after that.
     */
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration with AppManager comes after the window flag, so the page stack only
        // contains activities that have been set up.
        setHideStatuBar(isHideStatuBar);
        AppManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so that it is not left attached
        // to a window that is going away.
        setLoading(false);
        AppManager.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Subclasses that override this method must call super, or pending
        // PermissionsResultActions never receive their results.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    public void setHideStatuBar(boolean hide) {
        isHideStatuBar = hide;
        // The flag can be changed at any time; doing so also updates isHideStatuBar.
        if (hide) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setLoading(boolean loading) {
        if (loading) {
            if (mLoading == null) {
                mLoading = new ProgressDialog(this);
                mLoading.setMessage("加载中...");
                mLoading.setCanceledOnTouchOutside(false);
            }
            // Showing is skipped while the activity is finishing or while the dialog is already
            // visible, so repeated true calls show one dialog.
            if (!isFinishing() && !mLoading.isShowing()) mLoading.show();
        } else if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void showToask(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(String msg) {
        showToask(msg);
    }

    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // Does nothing when no view has focus.
        if (view != null) hideSoftKeyboard(view);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void openActivity(Class<?> cls) {
        // The cast picks the Bundle overload, because a bare null would be ambiguous against the
        // String overload.
        openActivity(cls, (Bundle) null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivity(Class<?> cls, String data) {
        Intent intent = new Intent(this, cls);
        // The string is stored under Constants.INTENT_DATA, where the started page is expected to
        // read it.
        intent.putExtra(Constants.INTENT_DATA, data);
        startActivity(intent);
    }

    public void openActivity_(Class<?> cls) {
        openActivity(cls);
    }

    public void openActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Requires that setContentView has run and that the layout contains common_actionbar;
     * otherwise findViewById returns null and setTitle throws.
     */
    private HeaderLayout header(String title) {
        HeaderLayout header = findViewById(R.id.common_actionbar);
        header.setTitle(title);
        return header;
    }

    /**
     * Each call builds a new listener, and the listener goes back through onBackPressed so that
     * overrides of it apply.
     */
    private HeaderLayout.onLeftImageButtonClickListener back() {
        return new HeaderLayout.onLeftImageButtonClickListener() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        };
    }

    public void initTopBarForLeft(String title) {
        header(title).setLeft(R.mipmap.back, null, back());
    }

    public void initTopBarForLeftText(String title) {
        // Passes -1 in the image slot together with the text 返回 ("back").
        header(title).setLeft(-1, "返回", back());
    }

    public void initTopBarForOnlyTitle(String title) {
        header(title);
    }

    public void initTopBarForBoth(String title, int rightImg, HeaderLayout.onRightImageButtonClickListener listener) {
        HeaderLayout header = header(title);
        header.setLeft(R.mipmap.back, null, back());
        // Passes -1 for both the right-side text colour and the text slot, which is null, leaving
        // only the image.
        header.setRight(rightImg, null, -1, listener);
    }

    /** 无返回按钮 */
    public void initTopBarForBothText(String title, String rightText, HeaderLayout.onRightImageButtonClickListener listener) {
        header(title).setRight(-1, rightText, -1, listener);
    }

    /** 带返回按钮 */
    public void initTopBarForBothText02(String title, String rightText, HeaderLayout.onRightImageButtonClickListener listener) {
        HeaderLayout header = header(title);
        header.setLeft(R.mipmap.back, null, back());
        header.setRight(-1, rightText, -1, listener);
    }

    /**
     * Sets only the right-side text with a caller-supplied colour; no back button is added.
     */
    public void initTopBarForTitleRightText(String title, String rightText, int colorRes, HeaderLayout.onRightImageButtonClickListener listener) {
        header(title).setRight(-1, rightText, colorRes, listener);
    }
}
