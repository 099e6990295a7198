/*
 * Builds a message above a row of two equal buttons in code. Subclasses pass the message and the
 * confirming button's text to the constructor and supply what happens in confirm().
 */
package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with "取消" (only closes the dialog) and a confirming button that calls confirm().
 */
abstract class ConfirmDialog extends Dialog {

    ConfirmDialog(Context context, String text, String ok) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText(ok);
        // Unlike cancel, this button does not dismiss the dialog. Each confirm() has to close the
        // dialog itself, as the subclasses here do before calling back.
        confirm.setOnClickListener(v -> confirm());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * Runs on the main thread from the button's click.
     */
    abstract void confirm();
}
