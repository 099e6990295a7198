package com.meltazo.shouyin.util;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast shared by all callers: a new message replaces the one on screen instead of queuing
 * behind it.
 */
public class JarvisToast {
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
