/*
 * Formats and buckets timestamps against local midnight. todayStart gives today's 00:00 in the
 * default time zone, and the display and range checks measure from it or from the current moment.
 */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 会话列表的时间显示与时间范围判断
 */
public class TimeUtil {
    /**
     * One day in milliseconds (86,400,000).
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** 今天零点 */
    private static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日；abbreviate 为 false 时昨天和更早的也带时分
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        long today = todayStart();
        // The time suffix carries a leading space, or is empty when abbreviating. The today branch
        // ignores it and always shows plain HH:mm. Example: a message from yesterday at 23:10 with
        // abbreviate false gives "昨天 23:10".
        String time = abbreviate ? "" : " " + format(milliseconds, "HH:mm");
        if (milliseconds >= today) {
            return format(milliseconds, "HH:mm");
        } else if (milliseconds >= today - DAY) {
            return "昨天" + time;
        } else if (format(milliseconds, "yyyy").equals(format(today, "yyyy"))) {
            return format(milliseconds, "M月d日") + time;
        }
        // Anything from an earlier year, and any time before this year's first day, gets the full
        // year-month-day form.
        return format(milliseconds, "yyyy年M月d日") + time;
    }

    /**
     * 是否在七天之内
     */
    public static boolean getTimeHasWeek(long milliseconds) {
        // Measured from now, not from midnight, so the window is exactly 7×24 hours back from the
        // current moment.
        return milliseconds >= System.currentTimeMillis() - 7 * DAY;
    }

    /**
     * 是否在昨天零点之后
     */
    public static boolean getTimeHasYesterday(long milliseconds) {
        // Bounded by yesterday's midnight, so anything from yesterday or today, and any future
        // time, is true.
        return milliseconds >= todayStart() - DAY;
    }
}
