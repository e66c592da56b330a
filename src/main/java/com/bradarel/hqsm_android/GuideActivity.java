/*
 * Runs the first-launch guide: it asks the server for carousel images (type "1"), builds one
 * full-screen ImageView per image, and pages through them in a ViewPager. The request callbacks
 * fill viewList and only then call initView, so the adapter is attached after the page list is
 * complete. When the request fails, three placeholder pages are used instead. The start button
 * appears only on the last page. Tapping it clears the first-run flag and opens LoginActivity with
 * the FIRSTOPEN type.
 */
package com.bradarel.hqsm_android;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bradarel.hqsm_android.home.adapter.AbstractViewPagerAdapter;
import com.bradarel.hqsm_android.mine.activity.LoginActivity;
import com.bradarel.hqsm_android.mine.bean.SelectIndexImageBean;
import com.bradarel.hqsm_android.other.AppState;
import com.bradarel.hqsm_android.other.frame.BaseActivity;
import com.bradarel.hqsm_android.other.utils.ApiManager;
import com.bradarel.hqsm_android.other.utils.GlideUtils;
import com.bradarel.hqsm_android.other.utils.HttpBaseBean;
import com.bradarel.hqsm_android.other.utils.HttpUtils;
import com.bradarel.hqsm_android.other.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.headViewPagers)
    ViewPager headViewPager;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    private Button bt_gomain;
    /**
     * Tracks the start button's visibility: true while the pager sits on the last page.
     */
    private boolean slideToend = false;

    private PicAdapter pagerAdapter;
    /**
     * One indicator dot per page, filled by initIcons, where icons[i] belongs to page i.
     */
    private ImageView[] icons;

    /**
     * Pages shown by the pager, in display order, filled by the request callbacks before initView
     * runs.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // The translucent status bar flag needs API 19 (KITKAT), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The loading indicator stays up until one of the two callbacks turns it off.
        setLoading(true);
        /**
         * type  1 轮播图 2 启动页
         */
        ApiManager.selectIndexImage("1", this, new HttpUtils.OnCallBack() {
            @Override
            public void success(String response, HttpBaseBean bean) {
                List<SelectIndexImageBean> list = JSONArray.parseArray(response, SelectIndexImageBean.class);
                for (int i = 0; i < list.size(); i++) {
                    ImageView image = new ImageView(GuideActivity.this);
                    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The launcher icon shows as a placeholder until Glide finishes loading the
                    // server image into the same view.
                    image.setImageResource(R.mipmap.ic_launcher);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideUtils.LoadImg(mContext, list.get(i).getG_IMG(), image);
                    viewList.add(image);
                }
                //销毁动画
                setLoading(false);
                initView();
            }

            @Override
            public void onError(String msg) {
              // Uses exactly three placeholder pages so the guide can still be paged through and
              // left without server images.
              for (int i = 0; i <3 ; i++) {
            ImageView image = new ImageView(GuideActivity.this);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setImageResource(R.mipmap.ic_launcher);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(image);}
                //销毁动画
                setLoading(false);
                initView();
            }
        });

        bt_gomain = findViewById(R.id.bt_gomain);
        bt_gomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the first run as done before leaving; SplashActivity reads IsFirst to
                // choose between this guide and MainActivity.
                AppState.getInstance().setIsFirst(false);
                Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                // The intent type carries the FIRSTOPEN marker string, the same constant
                // MainActivity compares getType against.
                intent.setType(MainActivity.FIRSTOPEN);
                startActivity(intent);
                // Finishing removes the guide, so Back from the login screen does not return here.
                finish();
            }
        });

    }

    protected void initView() {

        headViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the leftmost visible page. With 3 pages the button
                // shows only once position reaches 2. While swiping from page 1 to page 2,
                // position stays 1 and the button remains hidden.
                if (position >= viewList.size() - 1) {
                    slideToend = true;
                    bt_gomain.setVisibility(View.VISIBLE);
                } else {
                    slideToend = false;
                    bt_gomain.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter is set after the listener and after viewList is filled, because it reads its
        // pages straight from viewList.
        pagerAdapter = new GuideActivity.PicAdapter(viewList);
        headViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Builds the page-indicator dots in linearLayout1. It needs at least one page, because it
     * disables icons[0] at the end.
     */
    private void initIcons() {
        icons = new ImageView[viewList.size()];
        for (int i = 0; i < viewList.size(); i++) {
            ImageView icon = new ImageView(this);
            icon.setBackgroundResource(R.drawable.dot);
            icon.setEnabled(true);
            // The tag holds the page index, so the shared click logic can jump to the tapped dot's
            // page.
            icon.setTag(i);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headViewPager.setCurrentItem((int) v.getTag());
                }
            });
            linearLayout1.addView(icon);
            // addView has already given the icon LinearLayout params, so the cast succeeds and the
            // 10dp size and 8dp right margin are applied in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
            params.width = PixelUtil.dp2px(10);
            params.height = PixelUtil.dp2px(10);
            if (i != viewList.size()) {
                params.rightMargin = PixelUtil.dp2px(8);
            }
            icon.setLayoutParams(params);
            icons[i] = icon;
        }

        // The disabled state marks the first dot as the current page.
        icons[0].setEnabled(false);
    }

    /**
     * Serves the prebuilt ImageViews as pages: newView returns the view at that position in
     * viewList instead of creating one.
     */
    public class PicAdapter extends AbstractViewPagerAdapter<View> {


        public PicAdapter(List<View> data) {
            super(data);
        }

        @Override
        public View newView(int position) {
            return viewList.get(position);
        }

    }

}
