/*
 * PopupWindow whose whole UI is built in the constructor: a DatePicker above a confirm button in a
 * white column, full width and wrap height.
 */
package com.bradarel.hqsm_android.other.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.Locale;

/**
 * A date picker at the bottom of the screen; it opens over the anchor when built, and its confirm
 * button reports the date and closes it.
 */
public class MyDatePopupWindow extends PopupWindow {
    /**
     * Can only be set after construction, by which time the window is already showing; it stays
     * null until then.
     */
    private OnSelectDateContent onSelectDateContent;

    public MyDatePopupWindow(Activity activity, View anchor) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final DatePicker datePicker = new DatePicker(activity);
        layout.addView(datePicker);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming before a listener is set only closes the window.
                if (onSelectDateContent != null) {
                    // DatePicker months are zero-based, hence the +1. Month and day are padded to
                    // two digits, so getMonth 2 and day 5 give "03" and "05"; the year is not
                    // padded.
                    onSelectDateContent.getDate(datePicker.getYear() + "",
                            String.format(Locale.CHINA, "%02d", datePicker.getMonth() + 1),
                            String.format(Locale.CHINA, "%02d", datePicker.getDayOfMonth()));
                }
                dismiss();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable together with outside touch lets a tap outside the popup close it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Shown from inside the constructor, so anchor must already be attached to a window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnSelectDateContent(OnSelectDateContent onSelectDateContent) {
        this.onSelectDateContent = onSelectDateContent;
    }

    public interface OnSelectDateContent {
        void getDate(String year, String month, String day);
    }
}
