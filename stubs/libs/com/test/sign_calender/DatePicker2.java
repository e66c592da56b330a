/*
 * Stand-in for the sign_calender library's DatePicker2, which no registry serves here: written
 * from the app's calls. Shows one month as a grid of days, the signed days marked.
 */
package com.test.sign_calender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker2 extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public DatePicker2(Context context) {
        this(context, null);
    }

    public DatePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // This calendar marks no festivals, holidays or deferred working days.
    public void setFestivalDisplay(boolean display) {
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setDate(int year, int month) {
        setDate(year, month, null);
    }

    /** month is 1-based. */
    public void setDate(int year, int month, SignInBean bean) {
        removeAllViews();
        addView(cell(year + "年" + month + "月", Color.parseColor("#202020")));
        LinearLayout row = row();
        for (String day : WEEK) {
            row.addView(cell(day, Color.parseColor("#646464")), weight());
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int blanks = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = row();
            }
            int day = i - blanks + 1;
            TextView cell = cell(day > 0 ? String.valueOf(day) : "", Color.parseColor("#202020"));
            if (day > 0 && isSigned(bean, String.format(Locale.US, "%04d-%02d-%02d", year, month, day))) {
                cell.setTextColor(Color.WHITE);
                cell.setBackgroundColor(Color.parseColor("#ff9400"));
            }
            row.addView(cell, weight());
        }
        while (row.getChildCount() < 7) {
            row.addView(cell("", 0), weight());
        }
    }

    private static boolean isSigned(SignInBean bean, String date) {
        return bean != null && bean.getData() != null && bean.getData().getSignDayList() != null
                && bean.getData().getSignDayList().contains(date);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row);
        return row;
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(color);
        return cell;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }
}
