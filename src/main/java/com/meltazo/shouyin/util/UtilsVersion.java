package com.meltazo.shouyin.util;

import android.content.Context;

/**
 * The installed app's version name, used by the update check.
 */
public class UtilsVersion {

    public static String getVersionName(Context context) {
        return Versionutil.getVersionName(context);
    }
}
