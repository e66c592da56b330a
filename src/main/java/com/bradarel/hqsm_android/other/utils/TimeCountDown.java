/*
 * Counts down like CountDownTimer and passes each tick and the finish to an optional listener,
 * adding an int type set by the caller so one listener can tell timers apart.
 */
package com.bradarel.hqsm_android.other.utils;

import android.os.CountDownTimer;

public class TimeCountDown extends CountDownTimer {
    /**
     * Defaults to 0 until setType is called; a later change applies to the callbacks that follow.
     */
    private int type;
    private OnTimeCountDownListener onTimeCountDownListener;

    public void setOnTimeCountDownListener(OnTimeCountDownListener onTimeCountDownListener) {
        this.onTimeCountDownListener = onTimeCountDownListener;
    }

    public TimeCountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With no listener set, ticks are dropped but the timer keeps running.
        if (onTimeCountDownListener != null)
            onTimeCountDownListener.onTick(type, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (onTimeCountDownListener != null)
            onTimeCountDownListener.onFinish(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnTimeCountDownListener {
        void onTick(int type, long millisUntilFinished);

        void onFinish(int type);
    }
}
