/*
 * A vertical layout with a weighted FrameLayout that hosts fragments and, below it, a 54 dp bar of
 * equal-width tabs. Callers register menus with addMenu and then call refreshMenuViewAt, which
 * builds the tab views and shows the chosen page through setNowChecked. A tab click goes to the
 * listener with the current and clicked indexes, and the listener must call setNowChecked itself.
 * Without a listener the click switches pages directly. Fragments are tagged with their class
 * name, so ones the fragment manager already holds are reused.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单页：上方为各菜单的 Fragment 容器，下方为菜单栏。点击菜单只回调监听，由页面决定是否切换。
 */
public class FragmentTabMenuView extends LinearLayout {

    /**
     * Record for one menu: the fragment is created lazily, and icon and label stay null until
     * refreshMenuViewAt builds the bar.
     */
    public static class MenuBean {
        public Fragment fragment;
        String text;
        int normalRes, focusRes;
        Class<? extends Fragment> cls;
        ImageView icon;
        TextView label;
    }

    private final List<MenuBean> mMenuBeans = new ArrayList<>();
    private final LinearLayout mBar;
    private FragmentManager mFragmentManager;
    private OnTabMenuClickListener mListener;
    /**
     * Index of the page now shown, passed to the listener as the current one.
     */
    private int mChecked;

    public FragmentTabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout content = new FrameLayout(context);
        // This fixed id is the container that setNowChecked adds fragments to.
        content.setId(R.id.tab_menu_content);
        // Zero height with weight 1 gives the content all the height the bar leaves.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mBar = new LinearLayout(context);
        mBar.setBackgroundColor(Color.WHITE);
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (54 * getResources().getDisplayMetrics().density)));
    }

    public void addMenu(String text, int normalRes, int focusRes, Class<? extends Fragment> cls) {
        MenuBean bean = new MenuBean();
        bean.text = text;
        bean.normalRes = normalRes;
        bean.focusRes = focusRes;
        bean.cls = cls;
        mMenuBeans.add(bean);
    }

    /**
     * 生成菜单栏并显示 position 处的页面。
     */
    public void refreshMenuViewAt(FragmentManager fragmentManager, int position) {
        mFragmentManager = fragmentManager;
        // Clearing first lets repeated calls rebuild the bar without duplicating tabs; each call
        // makes new icon and label views for every bean.
        mBar.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mMenuBeans.size(); i++) {
            MenuBean bean = mMenuBeans.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            bean.icon = new ImageView(getContext());
            tab.addView(bean.icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            bean.label = new TextView(getContext());
            bean.label.setText(bean.text);
            bean.label.setTextSize(12);
            tab.addView(bean.label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A final copy of i for the anonymous listener to capture.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onTabMenuClick(v, mChecked, index);
                    } else {
                        setNowChecked(index);
                    }
                }
            });
            mBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Runs after the bar exists, so the chosen tab is highlighted at once.
        setNowChecked(position);
    }

    public void setOnTabMenuClickListener(OnTabMenuClickListener listener) {
        mListener = listener;
    }

    /**
     * 切换到 position 处的页面，首次显示时创建。
     */
    public void setNowChecked(int position) {
        // Does nothing until refreshMenuViewAt has supplied a manager, or when the index is
        // outside the registered menus.
        if (mFragmentManager == null || position < 0 || position >= mMenuBeans.size()) return;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mMenuBeans.size(); i++) {
            MenuBean bean = mMenuBeans.get(i);
            String tag = bean.cls.getName();
            // Looks up a fragment the manager may already hold under this tag, for example after
            // the activity was recreated, so it is reused instead of being added twice.
            if (bean.fragment == null) bean.fragment = mFragmentManager.findFragmentByTag(tag);
            if (i == position) {
                if (bean.fragment == null) {
                    try {
                        // The class needs a public no-argument constructor; a failure is rethrown
                        // as a RuntimeException.
                        bean.fragment = bean.cls.newInstance();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                // Each fragment is added once only; later switches just show and hide it, so pages
                // keep their state.
                if (!bean.fragment.isAdded()) transaction.add(R.id.tab_menu_content, bean.fragment, tag);
                transaction.show(bean.fragment);
            } else if (bean.fragment != null) {
                transaction.hide(bean.fragment);
            }
            // Icons stay null until the bar is built. The selected label is coloured #f6a93b and
            // the others #646464.
            if (bean.icon != null) {
                bean.icon.setImageResource(i == position ? bean.focusRes : bean.normalRes);
                bean.label.setTextColor(Color.parseColor(i == position ? "#f6a93b" : "#646464"));
            }
        }
        // Commits synchronously and does not throw once state has been saved; in that case the
        // change can be lost on restore.
        transaction.commitNowAllowingStateLoss();
        mChecked = position;
    }

    public List<MenuBean> getMenuBeans() {
        // Returns the live list, not a copy.
        return mMenuBeans;
    }
}
