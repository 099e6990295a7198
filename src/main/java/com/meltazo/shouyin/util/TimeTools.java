package com.meltazo.shouyin.util;

/**
 * Count-down text: the remaining milliseconds as mm:ss, or HH:mm:ss from one hour on.
 */
public class TimeTools {

    public static String getCountTimeByLong(long millis) {
        long total = millis / 1000;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
}
