package com.meltazo.shouyin.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the preferences file "config": the report's last time preset, the
 * report's seller and shop choice, the voice switch and the one-time notices already seen.
 */
public class SharedPreferencesUtile {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void savetime(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int gettime(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveIsCheck(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getIsCheck(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static boolean getYUYINData(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void clearSellerName(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clearShopName(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
