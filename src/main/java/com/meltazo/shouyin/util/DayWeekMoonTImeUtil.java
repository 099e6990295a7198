package com.meltazo.shouyin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The preset report ranges as "yyyy-MM-dd HH:mm:ss" texts: a range begins at 00:00:00 of its first
 * day and ends at 23:59:59 of its last. Weeks start on Monday.
 */
public class DayWeekMoonTImeUtil {

    public static String getTodayBeginTime() {
        return begin(Calendar.getInstance());
    }

    public static String getTodayEndTime() {
        return end(Calendar.getInstance());
    }

    public static String getYestdayBeginTime() {
        return begin(daysFromToday(-1));
    }

    public static String getYesdayEndTime() {
        return end(daysFromToday(-1));
    }

    /** The last seven days, today included. */
    public static String getLastWeekBeginTime() {
        return begin(daysFromToday(-6));
    }

    public static String getLastWeekEndTime() {
        return getTodayEndTime();
    }

    /** Monday of the calendar week before this one. */
    public static String getMemberShopLastWeekBeginTime() {
        Calendar c = mondayOfThisWeek();
        c.add(Calendar.DATE, -7);
        return begin(c);
    }

    /** Sunday of the calendar week before this one. */
    public static String getMemberShopLastWeekEndTime() {
        Calendar c = mondayOfThisWeek();
        c.add(Calendar.DATE, -1);
        return end(c);
    }

    public static String getThisMoonBeginTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return begin(c);
    }

    public static String getThisMoonEndTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return end(c);
    }

    public static String getLastMoonBeginTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        return begin(c);
    }

    public static String getLastMoonEndTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DATE, -1);
        return end(c);
    }

    /** The last three months: from the same day three months ago up to today. */
    public static String getThreeMoonBeginTime() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -3);
        return begin(c);
    }

    public static String getThreeMoonEndTime() {
        return getTodayEndTime();
    }

    /**
     * Whole days from the start date to the end date; only the leading "yyyy-MM-dd" of each text
     * counts. "2024-01-01 00:00:00" to "2024-01-03 23:59:59" gives 2.
     */
    public static int dateOfDays(String startTime, String endTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar start = Calendar.getInstance();
        start.setTime(sdf.parse(startTime.substring(0, 10)));
        Calendar endDay = Calendar.getInstance();
        endDay.setTime(sdf.parse(endTime.substring(0, 10)));
        int days = 0;
        while (start.before(endDay)) {
            start.add(Calendar.DATE, 1);
            days++;
        }
        return days;
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }

    private static Calendar mondayOfThisWeek() {
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        c.add(Calendar.DATE, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        return c;
    }

    private static String begin(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime()) + " 00:00:00";
    }

    private static String end(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime()) + " 23:59:59";
    }
}
