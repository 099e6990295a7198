/*
 * Builds a padded vertical column in code: a title view, a message view and a row of two equal
 * buttons. The setters change only those views. The single listener field is read when a button is
 * pressed, so it can be set or replaced at any time before that.
 */
package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and two buttons. Either button closes the dialog and tells the
 * OnCloseListener which one was pressed (true for the positive one).
 */
public class CommomDialog extends Dialog {
    private final TextView titleView;
    private final TextView contentView;
    private final Button negativeButton;
    private final Button positiveButton;
    /**
     * May stay null; the buttons then only close the dialog.
     */
    private OnCloseListener listener;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public CommomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setText("提示");
        contentView = new TextView(context);
        layout.addView(titleView);
        layout.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        negativeButton.setText("取消");
        // Dismisses before calling back, so the listener always finds the dialog already closed;
        // false means the negative button.
        negativeButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(this, false);
            }
        });
        positiveButton = new Button(context);
        positiveButton.setText("确定");
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(this, true);
            }
        });
        // Width 0 with weight 1 gives each button an equal half of the row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) and is chosen for String arguments. It changes
     * the title text view, since the window title is switched off.
     */
    public CommomDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Returns nothing, unlike the other setters, so it must end a call chain or stand alone.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public CommomDialog setNegativeButton(String text) {
        negativeButton.setText(text);
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        positiveButton.setText(text);
        return this;
    }

    public void setCancelListener(OnCloseListener listener) {
        this.listener = listener;
    }
}
