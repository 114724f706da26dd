/*
 * Writes info logs; a null message is logged as the text "null".
 */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/**
 * UI 组件日志
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
