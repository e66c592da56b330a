/*
 * Builds the app's prompt, choice, picker and payment dialogs in code. Each public method shows
 * its dialog at once and returns, and the user's choice arrives later on a click listener through
 * one of the small callback interfaces declared at the bottom. The choice dialogs report plain
 * integer indexes, so callers must know the order of each list. The bind-phone dialog also
 * registers its code button and phone field with PhoneCodeUtils, which then drives that button.
 */
package com.bradarel.hqsm_android.other.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * The app's small dialogs, built in code.
 */
public class DialogUtils {

    /** Phone and code fields; the code button counts down in PhoneCodeUtils slot 3. */
    public static void showBindPhoneDialog(Activity activity, final BindPhoneCallBack callBack) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = PixelUtil.dp2px(16);
        layout.setPadding(padding, padding, padding, 0);
        final EditText etPhone = new EditText(activity);
        etPhone.setHint("请输入手机号");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(etPhone);
        LinearLayout codeRow = new LinearLayout(activity);
        final EditText etCode = new EditText(activity);
        etCode.setHint("请输入验证码");
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Zero width with weight 1 lets the code field take all the row width the button leaves.
        codeRow.addView(etCode, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button btnCode = new Button(activity);
        btnCode.setText("获取验证码");
        codeRow.addView(btnCode);
        layout.addView(codeRow);
        Button btnBind = new Button(activity);
        btnBind.setText("绑定");
        layout.addView(btnBind);
        // The dialog is shown before the listeners below are attached, and the returned instance
        // is kept so the bind callback can receive it.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("绑定手机号").setView(layout).show();
        // Registering after the button exists means that if slot 3 is still counting down, the
        // button opens disabled and shows the seconds left instead of its label.
        PhoneCodeUtils.getInstance().setText(3, btnCode, etPhone);
        btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hands the trimmed phone to the caller; sending the code is left to the
                // callback.
                callBack.getCode(etPhone.getText().toString().trim());
            }
        });
        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed along and never dismissed here, so it stays open until the
                // callback closes it.
                callBack.bindPhone(etPhone.getText().toString().trim(), etCode.getText().toString().trim(), dialog);
            }
        });
    }

    /**
     * The message and positive label come from the caller; cancel just closes, and only the
     * positive button reaches the listener.
     */
    public static void showSettingTipDialog(Context context, String msg, String ok, final onCommitListener listener) {
        new AlertDialog.Builder(context).setMessage(msg).setNegativeButton("取消", null)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCommit();
                    }
                }).show();
    }

    /**
     * Fixed withdrawal confirmation; unlike the other overload, both buttons report. Closing it
     * with back or an outside touch calls neither method.
     */
    public static void showSettingTipDialog(Context context, final DialogBack back) {
        new AlertDialog.Builder(context).setMessage("确认提现？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.clickNO();
                    }
                })
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        back.clickOK();
                    }
                }).show();
    }

    public static void showUploadDialog(Context context, onChoosePicListener listener) {
        showChooseDialog(context, new String[]{"拍照", "从相册选择", "取消"}, listener);
    }

    /**
     * Reuses the photo callbacks: 男 arrives as onChooseCamera, 女 as onChoosePhone and 保密 as
     * onChooseOther.
     */
    public static void showSexDialog(Context context, onChoosePicListener listener) {
        showChooseDialog(context, new String[]{"男", "女", "保密"}, listener);
    }

    private static void showChooseDialog(Context context, String[] items, final onChoosePicListener listener) {
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Indexes 0 and 1 map to fixed callbacks; every later index, including the third
                // item, goes to onChooseOther.
                if (which == 0) {
                    listener.onChooseCamera();
                } else if (which == 1) {
                    listener.onChoosePhone();
                } else {
                    listener.onChooseOther();
                }
            }
        }).show();
    }

    /** Province, city and county from assets/city.json. */
    public static void getAddressDialog(Activity activity, AddressPicker.OnAddressPickListener listener) {
        try {
            // The \A delimiter makes the whole asset a single token, so next() returns the full
            // file. A missing or empty file throws, lands in the catch, and no picker is shown.
            String json = new Scanner(activity.getAssets().open("city.json"), "UTF-8").useDelimiter("\\A").next();
            // The JSON must be an array that matches the picker's Province model.
            AddressPicker picker = new AddressPicker(activity, JSON.parseArray(json, Province.class));
            picker.setOnAddressPickListener(listener);
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showReasonDialog(Context context, List<String> reasons, final onReasonListener listener) {
        new AlertDialog.Builder(context).setItems(reasons.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into reasons, in list order.
                listener.onReason(which);
            }
        }).show();
    }

    /**
     * Payment ways at the bottom of the screen; reports 0 balance (pay password), 1 Alipay,
     * 2 WeChat, 4 宝物箱 (pay password).
     */
    public static void selectPayment(Activity activity, double money, int integralOffer, final onReasonListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Locale.CHINA with %.2f always gives two decimals, so 12.5 becomes 支付金额：¥12.50; an
        // integralOffer of 30 appends （积分抵扣30）.
        String title = "支付金额：¥" + String.format(Locale.CHINA, "%.2f", money);
        paymentRow(layout, integralOffer > 0 ? title + "（积分抵扣" + integralOffer + "）" : title, "#646464");
        String[] names = {"余额支付", "支付宝支付", "微信支付", "宝物箱支付", "取消"};
        // Each code matches the name at the same index. 3 is skipped, so 宝物箱 reports 4, and -1
        // marks 取消.
        final int[] positions = {0, 1, 2, 4, -1};
        for (int i = 0; i < names.length; i++) {
            final int position = positions[i];
            paymentRow(layout, names[i], "#202020").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row dismisses first. Only non-negative codes reach the listener, so
                    // cancel just closes.
                    dialog.dismiss();
                    if (position >= 0) listener.onReason(position);
                }
            });
        }
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // Set after setContentView and before show. Bottom gravity with full width and wrap height
        // lays the rows out as a sheet along the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Adds a centred 16 sp row with 14 dp of padding above and below, and returns it so the caller
     * can attach a click. Rows stack in call order, so the title row comes first.
     */
    private static TextView paymentRow(LinearLayout layout, String text, String color) {
        TextView row = new TextView(layout.getContext());
        row.setText(text);
        row.setTextColor(Color.parseColor(color));
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, PixelUtil.dp2px(14), 0, PixelUtil.dp2px(14));
        layout.addView(row);
        return row;
    }

    /**
     * getCode fires from the code button and bindPhone from the bind button; both get trimmed
     * text.
     */
    public interface BindPhoneCallBack {
        void getCode(String phone);

        void bindPhone(String phone, String code, Dialog dialog);
    }

    public interface DialogBack {
        void clickOK();

        void clickNO();
    }

    public interface OnInputPsw {
        void setPsw(String psw);

        void OnClickConfirm();
    }

    public interface onChoosePicListener {
        void onChooseCamera();

        void onChoosePhone();

        void onChooseOther();
    }

    public interface onCommitListener {
        void onCommit();
    }

    public interface onReasonListener {
        void onReason(int position);
    }
}
