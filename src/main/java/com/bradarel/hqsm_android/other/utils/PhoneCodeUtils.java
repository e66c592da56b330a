/*
 * Holds one countdown state per slot in a single shared object, so a code button stays disabled
 * across screens. setText binds a slot's current button and field; requestCode checks that field
 * and asks the server for a code. On success a TimeCountDown calls back here by slot, and onTick
 * and onFinish update secondsLeft and whichever button is bound at that moment.
 */
package com.bradarel.hqsm_android.other.utils;

import android.app.Activity;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Verification codes: each slot (one per screen: 1 register, 2 code login, 3 bind phone, 4 forget
 * password) has a code button and a phone field. After a code is sent, the slot's button counts
 * down 60 s; the count goes on when its screen is left and is shown again by setText.
 */
public class PhoneCodeUtils implements TimeCountDown.OnTimeCountDownListener {
    /**
     * Created lazily on the first getInstance; all slot maps live as long as this one object.
     */
    private static PhoneCodeUtils instance;
    private final SparseArray<TextView> buttons = new SparseArray<>();
    private final SparseArray<EditText> phones = new SparseArray<>();
    /**
     * The original label of each button, restored when its countdown ends.
     */
    private final SparseArray<CharSequence> texts = new SparseArray<>();
    /**
     * Seconds left per slot; a slot with no countdown is absent, and get() reads it as 0.
     */
    private final SparseIntArray secondsLeft = new SparseIntArray();

    public static PhoneCodeUtils getInstance() {
        if (instance == null) {
            instance = new PhoneCodeUtils();
        }
        return instance;
    }

    public void setText(int slot, TextView codeButton, EditText phoneField) {
        buttons.put(slot, codeButton);
        phones.put(slot, phoneField);
        // Captured before any countdown text is applied, so this button's own label is what
        // onFinish restores.
        texts.put(slot, codeButton.getText());
        int left = secondsLeft.get(slot);
        if (left > 0) {
            codeButton.setEnabled(false);
            codeButton.setText(left + "s");
        }
    }

    public void requestCode(final int slot, String type, Activity activity) {
        EditText phoneField = phones.get(slot);
        // The phone comes from the field registered by setText, so setText must run for the slot
        // first; without it the check receives an empty string.
        String phone = phoneField == null ? "" : phoneField.getText().toString().trim();
        if (!PublicUtils.checkPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        ApiManager.sendCode(phone, type, activity, new HttpUtils.OnCallBack<String>() {
            @Override
            public void success(String data, HttpBaseBean baseBean) {
                // 60000 ms in total with 1000 ms ticks. The slot is stored as the countdown's type
                // so the callbacks know which button to update.
                TimeCountDown countDown = new TimeCountDown(60000, 1000);
                countDown.setType(slot);
                countDown.setOnTimeCountDownListener(PhoneCodeUtils.this);
                countDown.start();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onTick(int slot, long millisUntilFinished) {
        // Integer division of the remaining milliseconds, so 59850 gives 59.
        int left = (int) (millisUntilFinished / 1000);
        // Stored even when no button is bound, so a later setText can show it.
        secondsLeft.put(slot, left);
        TextView button = buttons.get(slot);
        if (button != null) {
            button.setEnabled(false);
            button.setText(left + "s");
        }
    }

    @Override
    public void onFinish(int slot) {
        // Removing the slot makes a later setText leave the button enabled.
        secondsLeft.delete(slot);
        TextView button = buttons.get(slot);
        if (button != null) {
            button.setEnabled(true);
            button.setText(texts.get(slot));
        }
    }
}
