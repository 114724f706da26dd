/*
 * Formats the current time and parses date strings into epoch milliseconds with a SimpleDateFormat
 * in the default locale. It also renders the distance between a parsed time and now as text in
 * days, hours, minutes, seconds and milliseconds. Age from a birth date is handed on to
 * P2PUserInfoView.
 */
package cn.telrelix.app.v2.util;

import com.netease.nim.uikit.business.session.view.P2PUserInfoView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间字符串工具
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Each unit's length in milliseconds, largest first. Index i pairs with UNIT_NAMES[i], so both
     * arrays must keep the same order and length.
     */
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};
    private static final String[] UNIT_NAMES = {"天", "小时", "分钟", "秒", "毫秒"};

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    public static String getNowTimeString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * yyyy-MM-dd 开头的时间转为毫秒，解析失败返回 -1
     */
    public static long string2Millis(String time) {
        return string2Millis(time, "yyyy-MM-dd");
    }

    private static long string2Millis(String time, String pattern) {
        try {
            // A new formatter is made on every call, so no SimpleDateFormat instance is shared
            // between threads. A null time lands in the NullPointerException branch and also
            // yields -1.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * 给定时间与现在的间隔，precision 为最多显示的单位数，如 "26天"
     */
    public static String getFitTimeSpanByNow(String time, int precision, String pattern) {
        long span = Math.abs(string2Millis(time, pattern) - System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        // Units larger than the remaining span are skipped without using up precision. For
        // example, 90,061,000 ms with precision 2 gives 1天, then 1小时, then stops, yielding
        // "1天1小时". A span of 0 yields an empty string.
        for (int i = 0; i < UNIT_MILLIS.length && precision > 0; i++) {
            if (span >= UNIT_MILLIS[i]) {
                long mode = span / UNIT_MILLIS[i];
                span -= mode * UNIT_MILLIS[i];
                sb.append(mode).append(UNIT_NAMES[i]);
                precision--;
            }
        }
        return sb.toString();
    }

    /**
     * 由 yyyy-MM-dd 生日算年龄，不满 18 按 18
     */
    public static int getAgeByBirth(String birth) {
        return P2PUserInfoView.getAgeByBirth(birth);
    }
}
