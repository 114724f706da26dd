/*
 * Static helpers that read the NIM app key from the manifest meta-data and check text input.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * 应用信息与输入校验
 */
public class AppUtils {
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");
    /**
     * Eleven digits: a 1, a second digit from 3 to 9, then nine more; a number starting "12" or
     * one digit short fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 清单中配置的云信 appKey，没有时为 null
     */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data is null when the manifest declares none, which also gives null here.
            return info.metaData == null ? null : info.metaData.getString("com.netease.nim.appKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 不允许输入汉字
     */
    public static InputFilter getChineseInputFilter() {
        // Returning null tells the InputFilter to keep the typed text as is; otherwise the text
        // without its Chinese characters replaces it, so typing "ab汉c" inserts "abc".
        return (source, start, end, dest, dstart, dend) -> {
            String input = source.subSequence(start, end).toString();
            String filtered = CHINESE.matcher(input).replaceAll("");
            return filtered.equals(input) ? null : filtered;
        };
    }

    /**
     * 是否为 11 位手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
