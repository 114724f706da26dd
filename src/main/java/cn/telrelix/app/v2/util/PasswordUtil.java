/*
 * Removes every character outside an allowed set from the text.
 */
package cn.telrelix.app.v2.util;

import java.util.regex.Pattern;

/**
 * 输入内容过滤
 */
public class PasswordUtil {
    private static final Pattern ILLEGAL = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5，。！？、,.!? ]");

    /**
     * 只保留字母、数字、汉字与常用标点
     */
    public static String stringFilter(String str) {
        // For example, "a@b#汉" becomes "ab汉".
        return ILLEGAL.matcher(str).replaceAll("");
    }
}
