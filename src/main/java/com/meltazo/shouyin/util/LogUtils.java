/*
 * Forwards messages to android.util.Log at debug, info or error level; the two-argument forms pass
 * their own tag through unchanged.
 */
package com.meltazo.shouyin.util;

import android.util.Log;

/**
 * Log shortcuts; the one-argument forms log under the tag "shouyin".
 */
public class LogUtils {
    /**
     * Shared default tag, so filtering logcat by it catches every one-argument call.
     */
    private static final String TAG = "shouyin";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
