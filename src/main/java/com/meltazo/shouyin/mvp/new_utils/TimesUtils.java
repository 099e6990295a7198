package com.meltazo.shouyin.mvp.new_utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Texts for the latest-order notice on the home page, from a "yyyy-MM-dd HH:mm:ss" time.
 */
public class TimesUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern HOUR_MINUTE = Pattern.compile("(\\d{1,2}:\\d{2})");

    /** 1 when the time is today, 2 when it was yesterday, 3 otherwise. */
    public static int isToday(String time) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(parse(time));
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return 1;
        }
        today.add(Calendar.DATE, -1);
        return sameDay(day, today) ? 2 : 3;
    }

    /**
     * The text before the time's digits followed by its hours and minutes:
     * "2024-05-01 09:30:15" gives "09:30", "昨天2024-05-01 09:30:15" gives "昨天 09:30".
     */
    public static String getHourMinute(String time) {
        int firstDigit = 0;
        while (firstDigit < time.length() && !Character.isDigit(time.charAt(firstDigit))) {
            firstDigit++;
        }
        String prefix = time.substring(0, firstDigit);
        Matcher m = HOUR_MINUTE.matcher(time.substring(firstDigit));
        String hm = m.find() ? m.group(1) : time.substring(firstDigit);
        return prefix.isEmpty() ? hm : prefix + " " + hm;
    }

    /**
     * How long ago the time was: "刚刚" under a minute, then "N分钟前", "N小时前" and "N天前".
     */
    public static String calculateTimeDifferenceBySimpleDateFormat(String time) throws ParseException {
        long diff = System.currentTimeMillis() - parse(time).getTime();
        long minutes = diff / (60 * 1000);
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    private static Date parse(String time) throws ParseException {
        return new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(time);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
