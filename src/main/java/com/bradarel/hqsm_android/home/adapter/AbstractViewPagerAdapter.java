/*
 * Gives a ViewPager one page per list element. instantiateItem asks the subclass's newView for the
 * page, adds it to the container and returns the view itself as the page key. destroyItem removes
 * that same view, so pages are rebuilt rather than reused.
 */
package com.bradarel.hqsm_android.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per item of the list; subclasses build the page of a position in newView.
 */
public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {
    protected List<T> mData;

    public AbstractViewPagerAdapter(List<T> data) {
        mData = data;
    }

    public abstract View newView(int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view as its key, identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = newView(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
