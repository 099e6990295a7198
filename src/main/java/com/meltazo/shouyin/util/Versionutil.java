/*
 * Reads this app's own package record from the package manager and returns its version code or
 * name. A failed lookup turns into null inside getPackageInfo, and each getter then falls back to
 * 0 or an empty string.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version code and name from the package manager.
 */
public class Versionutil {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Flag 0 asks for no extra sections of the record. A NameNotFoundException is printed and
     * returned as null, which both getters check.
     */
    static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
