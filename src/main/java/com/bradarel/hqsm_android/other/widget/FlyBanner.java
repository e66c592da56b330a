/*
 * A ViewPager that owns its adapter and builds each page from mUrls on demand as a Glide-loaded
 * ImageView with centre crop. setImagesUrl replaces the list, forces every page to rebuild and
 * jumps to the first page. Taps report the page index to the listener when one is set.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页一张网络图片，点击回调页码。
 */
public class FlyBanner extends ViewPager {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The banner's own copy of the URLs, which the adapter reads directly.
     */
    private final List<String> mUrls = new ArrayList<>();
    private OnItemClickListener mListener;

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself, so an identity check is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(mUrls.get(position)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mListener is read at click time, so a listener set after the page was
                        // built still fires.
                        if (mListener != null) mListener.onItemClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are not cached; a removed page is built again when it is scrolled back
                // into range.
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new
                // URLs show even at the same index.
                return POSITION_NONE;
            }
        });
    }

    public void setImagesUrl(List<String> urls) {
        mUrls.clear();
        // Copies the elements, so later changes to the caller's list do not reach the banner; a
        // null list throws here.
        mUrls.addAll(urls);
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
