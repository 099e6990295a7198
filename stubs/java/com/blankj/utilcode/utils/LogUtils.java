// Stand-in for blankj utilcode 1.x (no registry serves it): writes to the Android log.
package com.blankj.utilcode.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
