/*
 * Converts between Date and the two string formats, and each parse tries the full time pattern
 * before the date-only one. It also runs the new-user check and gives the first and last day of a
 * month. A new SimpleDateFormat is created on each call.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：日期字符串 yyyy-MM-dd，时间字符串 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** 注册未满一天的未付费用户为新用户 */
    private static final long NEW_USER_MILLIS = 24 * 60 * 60 * 1000L;
    private static DateUtil mInstance;

    public static synchronized DateUtil getInstance() {
        if (mInstance == null) {
            mInstance = new DateUtil();
        }
        return mInstance;
    }

    /**
     * Empty or unparsable text gives null, so callers can fall back to the next pattern.
     */
    private Date parse(String str, String pattern) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 Date，只有日期时取当天零点，无法解析时为当前时间
     */
    public Date str2Date(String str) {
        Date date = parse(str, TIME);
        if (date == null) {
            date = parse(str, DAY);
        }
        return date == null ? new Date() : date;
    }

    /**
     * 日期字符串 yyyy-MM-dd
     */
    public String getTime(Date date) {
        return new SimpleDateFormat(DAY, Locale.getDefault()).format(date);
    }

    /**
     * 时间字符串转毫秒，无法解析时为 0
     */
    public long stringToLong(String str) {
        Date date = parse(str, TIME);
        if (date == null) {
            date = parse(str, DAY);
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * 只取日期部分转毫秒，无法解析时为 0
     */
    public long stringToLongYMD(String str) {
        Date date = parse(str, DAY);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 不是新用户（已付费，或注册已满一天）时为 true
     */
    public boolean TimeCompare(String createdDate, boolean payed) {
        if (payed || TextUtils.isEmpty(createdDate)) {
            return true;
        }
        // An unparsable date gives 0, so the difference is huge and the user counts as not new; an
        // account created 23 hours ago gives 23 h < 24 h and so false.
        return System.currentTimeMillis() - stringToLong(createdDate) >= NEW_USER_MILLIS;
    }

    /**
     * 某年某月第一天 yyyy-MM-dd
     */
    public String getSupportBeginDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, so month 3 becomes index 2; clear() first keeps fields of
        // the current time from carrying over.
        calendar.set(year, month - 1, 1);
        return getTime(calendar.getTime());
    }

    /**
     * 某年某月最后一天 yyyy-MM-dd
     */
    public String getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum reads the real length of that month, for example 29 for a leap-year
        // February and 30 for month 4.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getTime(calendar.getTime());
    }
}
