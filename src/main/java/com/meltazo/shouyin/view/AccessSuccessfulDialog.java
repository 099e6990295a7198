/*
 * Builds its whole content in code, with no layout resource: a vertical column holding the message
 * and one button.
 */
package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the operator that the cashier's permissions were saved; "确定" closes it.
 */
public class AccessSuccessfulDialog extends Dialog {

    public AccessSuccessfulDialog(Context context) {
        super(context);
        // The title feature must be dropped before setContentView adds content, or the platform
        // throws; dropping it also hides the default title row.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2 that is 32 px on every side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("权限设置成功");
        layout.addView(message);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> dismiss());
        layout.addView(ok);
        setContentView(layout);
    }
}
