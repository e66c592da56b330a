/*
 * The constructor builds five hidden children, each as tall as the bar: an image and a text at the
 * left edge, the title in the centre, and an image and a text at the right edge. setLeft and
 * setRight then show the image, the text or both, and give them one shared click handler. The
 * title is visible from the start.
 */
package com.bradarel.hqsm_android.other.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 顶部标题栏：左侧图片或文字按钮、居中标题、右侧图片或文字按钮，子控件在代码中创建。
 */
public class HeaderLayout extends RelativeLayout {

    public interface onLeftImageButtonClickListener {
        void onClick();
    }

    public interface onRightImageButtonClickListener {
        void onClick();
    }

    private final int mHeight;
    private final ImageView mLeftImage, mRightImage;
    private final TextView mLeftText, mTitle, mRightText;

    public HeaderLayout(Context context) {
        this(context, null);
    }

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels. It must be set before add, which sizes and pads every child from it.
        mHeight = (int) (48 * getResources().getDisplayMetrics().density);
        // Keeps a background set in XML and falls back to white only when there is none.
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        mLeftImage = add(new ImageView(context), ALIGN_PARENT_LEFT);
        mLeftText = add(new TextView(context), ALIGN_PARENT_LEFT);
        mTitle = add(new TextView(context), CENTER_IN_PARENT);
        mRightImage = add(new ImageView(context), ALIGN_PARENT_RIGHT);
        mRightText = add(new TextView(context), ALIGN_PARENT_RIGHT);
        mTitle.setTextSize(18);
        mTitle.setVisibility(VISIBLE);
    }

    private <V extends View> V add(V view, int rule) {
        // Images are square, mHeight by mHeight; text is as wide as its content and as tall as the
        // bar.
        LayoutParams lp = new LayoutParams(view instanceof ImageView ? mHeight : LayoutParams.WRAP_CONTENT, mHeight);
        lp.addRule(rule);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#202020"));
            text.setTextSize(15);
            // Quarter-height padding: at density 3, mHeight is 144 px and the padding is 36 px.
            text.setPadding(mHeight / 4, 0, mHeight / 4, 0);
        } else {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setPadding(mHeight / 4, mHeight / 4, mHeight / 4, mHeight / 4);
        }
        // Every child starts hidden; show() or the constructor reveals it.
        view.setVisibility(GONE);
        addView(view, lp);
        return view;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 左侧按钮：imgRes 为 -1 时不显示图片，text 为 null 时不显示文字。
     */
    public void setLeft(int imgRes, String text, final onLeftImageButtonClickListener listener) {
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick();
            }
        };
        show(mLeftImage, mLeftText, imgRes, text, click);
    }

    /**
     * 右侧按钮：colorRes 为 -1 时使用默认颜色。
     */
    public void setRight(int imgRes, String text, int colorRes, final onRightImageButtonClickListener listener) {
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick();
            }
        };
        // The colour stays on the text for later calls until another colour is given.
        if (colorRes != -1) mRightText.setTextColor(getResources().getColor(colorRes));
        show(mRightImage, mRightText, imgRes, text, click);
    }

    private void show(ImageView image, TextView textView, int imgRes, String text, OnClickListener click) {
        // -1 hides the image and skips setImageResource; the click listener is set either way.
        image.setVisibility(imgRes == -1 ? GONE : VISIBLE);
        if (imgRes != -1) image.setImageResource(imgRes);
        image.setOnClickListener(click);
        // null hides the text, and setText(null) also clears any earlier text.
        textView.setVisibility(text == null ? GONE : VISIBLE);
        textView.setText(text);
        textView.setOnClickListener(click);
    }
}
