/*
 * Centered dialog that collects a printer's device number and key and hands them to a listener.
 * The constructor sizes the window against the screen and finds both fields, and onCreate wires
 * the buttons. Confirm rejects blank input with a toast and passes trimmed values. setContentText
 * can prefill the fields beforehand.
 */
package com.meltazo.shouyin.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseDialog;
import com.meltazo.shouyin.util.JarvisToast;

public class BindInternetPrinterDialog extends BaseDialog {
    private EditText etSn,etKey;
    /**
     * When null, neither button does anything, so the dialog stays open.
     */
    private ConfirmOnListener confirmOnListener;

    public BindInternetPrinterDialog(FragmentActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
        setContentView(R.layout.dialog_bind_internet_printer, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT,true);
        setGravity(Gravity.CENTER);
        Window window = this.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5
        p.width = (int) (d.getWidth() * 0.9);   // 宽度设置为屏幕的0.9
        window.setAttributes(p);
        // Found in the constructor right after setContentView, so setContentText works before the
        // dialog is first shown.
        etSn = findViewById(R.id.et_sn);
        etKey = findViewById(R.id.et_key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Click handlers are attached in onCreate, which runs when the dialog is first created.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (confirmOnListener != null) {
                confirmOnListener.cancel();
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            // This checks the trimmed text, so input of only spaces is rejected before confirm.
            if(TextUtils.isEmpty(etSn.getText().toString().trim())){
                // The device number is checked before the key, so with both blank only the first
                // toast appears.
                JarvisToast.showToast(mActivity,"设备号不正确");
                return;
            }
            if(TextUtils.isEmpty(etKey.getText().toString().trim())){
                JarvisToast.showToast(mActivity,"设备密钥不正确");
                return;
            }
            if (confirmOnListener != null) {
                // Values are trimmed again here, so leading and trailing spaces never reach the
                // listener.
                confirmOnListener.confirm(etSn.getText().toString().trim(),etKey.getText().toString().trim());
                dismiss();
            }
        });
    }

    public void setContentText(String sn,String key) {
        etSn.setText(sn);
        // Places the cursor after the prefilled number; sn must not be null, and the key field
        // gets no selection.
        etSn.setSelection(sn.length());
        etKey.setText(key);
    }

    public interface ConfirmOnListener {
        void confirm(String sn,String key);

        void cancel();
    }

    public void setConfirmOnListener(ConfirmOnListener listener) {
        this.confirmOnListener = listener;
    }
}
