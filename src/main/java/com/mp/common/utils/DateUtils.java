package com.mp.common.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chat and history time labels. Days are counted on calendar dates in the device's time zone.
 */
public class DateUtils {
    /**
     * Chat rows closer than this share one time label.
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * True when time falls on today's calendar date.
     */
    public static boolean isSameDay(long time) {
        return dayStart(time) == dayStart(System.currentTimeMillis());
    }

    public static boolean isCloseEnough(long time1, long time2) {
        // e.g. rows 29 999 ms apart share a label; at 30 000 ms they get separate ones.
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    /**
     * Time label of a chat row: "HH:mm" today, "昨天 HH:mm" yesterday, "M月d日 HH:mm" this year,
     * otherwise "yyyy年M月d日 HH:mm".
     */
    public static String getTimestampString(Context context, Date date) {
        // A future date gives negative days and so takes the month-day or full pattern.
        long days = daysAgo(date.getTime());
        String pattern;
        if (days == 0) {
            pattern = "HH:mm";
        } else if (days == 1) {
            pattern = "昨天 HH:mm";
        } else if (isSameYear(date.getTime())) {
            pattern = "M月d日 HH:mm";
        } else {
            pattern = "yyyy年M月d日 HH:mm";
        }
        // A new formatter on each call, since SimpleDateFormat must not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Section label of the session history: 今天, 昨天, 7天内, 30天内 or 更早.
     */
    public static String getDurationDate(Date date) {
        long days = daysAgo(date.getTime());
        // <= 0, so future dates also read 今天.
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "昨天";
        } else if (days < 7) {
            // e.g. 6 days ago gives 7天内, while 7 days ago gives 30天内.
            return "7天内";
        } else if (days < 30) {
            return "30天内";
        }
        return "更早";
    }

    private static long daysAgo(long time) {
        // Rounding absorbs a 23- or 25-hour day at a daylight-saving change, e.g. 23 h / 24 h
        // rounds to 1.
        return Math.round((dayStart(System.currentTimeMillis()) - dayStart(time)) / (double) DAY);
    }

    private static boolean isSameYear(long time) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR) == year;
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
