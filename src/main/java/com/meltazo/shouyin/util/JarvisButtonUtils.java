package com.meltazo.shouyin.util;

/**
 * Guards buttons against double taps: a tap on the same view within a second of the last one
 * counts as a repeat.
 */
public class JarvisButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (lastButtonId == buttonId && interval >= 0 && interval < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
