/*
 * Carries one page index, set once in the constructor and read back unchanged.
 */
package com.bradarel.hqsm_android.mine.events;

/**
 * Class：登录页切换到第 position 页<br>
 */

public class ShowPhoneLoginEvent {
    private int position;

    public ShowPhoneLoginEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
