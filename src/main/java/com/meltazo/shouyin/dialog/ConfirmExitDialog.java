/*
 * A two-button prompt on the shared confirm layout that warns about unsaved edits; cancel only
 * closes the prompt.
 */
package com.meltazo.shouyin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.meltazo.shouyin.R;

/**
 * Asks before leaving an unsaved edit; confirming closes the calling screen.
 */
public class ConfirmExitDialog extends Dialog {

    public ConfirmExitDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText("提示");
        ((TextView) findViewById(R.id.tv_content)).setText("编辑的内容尚未保存，确定退出吗？");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The dialog closes before the activity finishes. The context must be an Activity, or
            // the cast below throws.
            dismiss();
            ((Activity) context).finish();
        });
    }
}
