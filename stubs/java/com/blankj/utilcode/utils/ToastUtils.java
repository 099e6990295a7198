// Stand-in for blankj utilcode 1.x (no registry serves it): shows a toast with the context from Utils.
package com.blankj.utilcode.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
