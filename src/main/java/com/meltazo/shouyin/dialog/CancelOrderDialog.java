/*
 * Confirmation dialog for cancelling an order. onCreate inflates the layout, sizes the window
 * relative to the display and wires two buttons. One dismisses and calls setOrderCancel on the
 * registered interface; the other only dismisses.
 */
package com.meltazo.shouyin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meltazo.shouyin.R;

public class CancelOrderDialog extends Dialog {

    /**
     * Used only to read the display; stays null for the other two constructors.
     */
    private Activity context;

    public void setCancelOrderInterface(CancelOrderInterface mCancelOrderInterface) {
        this.mCancelOrderInterface = mCancelOrderInterface;
    }

    /**
     * Must be set before the confirm button is tapped, since the click handler calls it without a
     * null check.
     */
    private CancelOrderInterface mCancelOrderInterface;

    /**
     * Only this constructor sets context; without it onCreate reads the display size through the dialog's window.
     */
    public CancelOrderDialog(Activity context) {
        // Applies the R.style.dialog theme; the other constructors take the theme or cancel
        // settings from their callers.
        super(context, R.style.dialog);
        this.context = context;
    }

    public CancelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CancelOrderDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);
        Window window = getWindow();
        // With a 1080 by 1920 display, the window becomes 972 wide and 576 tall.
        Display d = (context != null ? context.getWindowManager() : window.getWindowManager()).getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
        p.width = (int) (d.getWidth() * 0.9);   // 宽度设置为屏幕的0.9
        window.setAttributes(p);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mCancelOrderInterface.setOrderCancel();
            }
        });
        findViewById(R.id.tv_no_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface CancelOrderInterface {
        void setOrderCancel();
    }
}
