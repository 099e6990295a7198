package com.meltazo.shouyin.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;

/**
 * Helpers shared by the screens.
 */
public class Tools {
    private static long lastClickTime;

    /**
     * True when a reply cannot be used (there is none); callers then drop it silently.
     */
    public static boolean isAvailable(Object entity) {
        return entity == null;
    }

    /**
     * True when this call comes less than the given milliseconds after the last one that was let
     * through; only a call that is let through restarts the interval.
     */
    public static boolean isFastClick(int intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void setInputMethod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The amount with two decimals, rounded half up: 12.345 gives "12.35", 3 gives "3.00". */
    public static String totalMoney(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
