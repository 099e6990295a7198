/*
 * Reads pixel sizes from the context's display metrics.
 */
package com.meltazo.shouyin.util;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
