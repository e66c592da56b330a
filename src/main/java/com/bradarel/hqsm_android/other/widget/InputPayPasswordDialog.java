/*
 * Builds and shows a modal dialog for payment passwords. It has two panels: an input panel, whose
 * typed password goes to a DialogUtils.OnInputPsw callback, and a completion panel that shows the
 * paid amount. The constructor lays out the window, wires every button and then shows the dialog.
 * A caller sets the callback with setOnInputPsw and, once payment succeeds, calls setSuccessView
 * to swap panels and hide the keyboard. Every dismissal sends the dialog back to the input panel
 * with an empty field.
 */
package com.bradarel.hqsm_android.other.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradarel.hqsm_android.R;
import com.bradarel.hqsm_android.mine.activity.ForgerPayActivity;
import com.bradarel.hqsm_android.other.utils.DialogUtils;

public class InputPayPasswordDialog extends Dialog {
    private Context context;
    private EditText edtPsw;
    private LinearLayout ll_payComplete;
    private LinearLayout ll_inputPassword;
    private TextView tv_money;
    private DialogUtils.OnInputPsw onInputPsw;

    /**
     * The callback is only read when the pay button is tapped, so it can be set after
     * construction, even though the dialog is already showing by then.
     */
    public void setOnInputPsw(DialogUtils.OnInputPsw onInputPsw) {
        this.onInputPsw = onInputPsw;
    }

    public InputPayPasswordDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
        initView();
    }

    public InputPayPasswordDialog(@NonNull Context context, int themeResId) {
        super(context,R.style.DefaultDialog);
        this.context = context;
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_input_password);
        //配置dialog的宽高
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams originalParams = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sizes the dialog to 80% of the screen width and centres it; for example, a 1080 px wide
        // display gives an 864 px wide dialog.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(originalParams);

        // Taps outside the dialog don't close it, so it only closes through the close icons, the
        // confirm button or the system back key.
        setCanceledOnTouchOutside(false);
        //获取内部布局控件
        ImageView img_close = (ImageView) findViewById(R.id.img_close);
        ImageView img_close02 = (ImageView) findViewById(R.id.img_close02);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        TextView tvNowPay = (TextView) findViewById(R.id.tv_nowPay);
        TextView tvForget = (TextView) findViewById(R.id.tv_forget);
        edtPsw = (EditText) findViewById(R.id.edt_psw);
        ll_payComplete = (LinearLayout) findViewById(R.id.ll_payComplete);
        ll_inputPassword = (LinearLayout) findViewById(R.id.ll_inputPassword);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ForgerPayActivity on top of the dialog; the dialog stays open behind it.
                context.startActivity(new Intent(context, ForgerPayActivity.class));
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvNowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the raw typed text, which may be empty, and leaves the dialog open.
                // The input panel stays in place until setSuccessView swaps it.
                if (onInputPsw != null) onInputPsw.setPsw(edtPsw.getText().toString());
            }
        });
        img_close02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the panels before dismissing. The dismiss listener below repeats the
                // reset and also clears the password.
                ll_payComplete.setVisibility(View.GONE);
                ll_inputPassword.setVisibility(View.VISIBLE);
                dismiss();
            }
        });

        // Runs on every dismissal, whichever way the dialog closes, so the next showing starts on
        // the input panel with an empty field. Setting another OnDismissListener on this dialog
        // would replace this one.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ll_payComplete.setVisibility(View.GONE);
                ll_inputPassword.setVisibility(View.VISIBLE);
                edtPsw.setText("");
            }
        });

        // Constructing the dialog also shows it, so callers don't call show themselves.
        show();
    }

    /**
     * @param money 支付的金额;
     */
    public void setSuccessView(String money) {
        // Clears focus from the password field before the panel swap so that the field gives up
        // input focus.
        edtPsw.clearFocus();
        ll_payComplete.setVisibility(View.VISIBLE);
        ll_inputPassword.setVisibility(View.GONE);
        // The amount is shown as given, after a yuan sign; for example, "12.50" is displayed as
        // "￥12.50".
        tv_money.setText("￥"+money);
        InputMethodManager inputmanger = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard, using the dialog window's token, which stays up after password
        // entry otherwise.
        inputmanger.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * @param money    支付的金额;
     * @param listener 确定按钮的点击事件;
     */
    public void setSuccessView(String money, android.view.View.OnClickListener listener) {
        ll_payComplete.setVisibility(View.VISIBLE);
        ll_inputPassword.setVisibility(View.GONE);
        tv_money.setText("￥"+money);
        InputMethodManager inputmanger = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // A non-null listener replaces the confirm handler set in initView, so confirm no longer
        // resets or dismisses unless the new listener does so. A later dismissal still resets the
        // panels through the dismiss listener.
        if (listener != null)
            findViewById(R.id.tv_confirm).setOnClickListener(listener);
    }

    @Override
    public void show() {
        super.show();
        // Each time the dialog is shown, the password field is emptied and made focusable.
        if (edtPsw != null) {
            edtPsw.setFocusable(true);
            edtPsw.setText("");
        }
    }
}
