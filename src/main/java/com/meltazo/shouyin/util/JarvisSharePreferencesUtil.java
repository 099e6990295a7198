package com.meltazo.shouyin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shop's order, delivery, voice and print switches, kept in the preferences file
 * "jarvis_settings". An unset switch is off and an unset text is null.
 */
public class JarvisSharePreferencesUtil {
    private static final String NAME = "jarvis_settings";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }
}
