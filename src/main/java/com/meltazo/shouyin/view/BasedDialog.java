package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog with the given style showing the given layout; the screen looks up and wires the
 * layout's views itself through getDialog().findViewById.
 */
public class BasedDialog extends Dialog {

    public BasedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private final int layoutResId;
        private BasedDialog dialog;

        public Builder(Context context, int themeResId, int layoutResId) {
            this.context = context;
            this.themeResId = themeResId;
            this.layoutResId = layoutResId;
        }

        public BasedDialog create() {
            dialog = new BasedDialog(context, themeResId);
            dialog.setContentView(layoutResId);
            return dialog;
        }

        public BasedDialog getDialog() {
            return dialog;
        }
    }
}
