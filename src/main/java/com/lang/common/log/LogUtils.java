/*
 * Sends debug and error lines to android.util.Log under one fixed tag, unless the caller gives its
 * own tag to e(tag, msg).
 */
package com.lang.common.log;

import android.util.Log;

/**
 * Log output of the app under one tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        // String.valueOf passes a null message on as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(Throwable t) {
        // The message is empty, and Log appends the stack trace.
        Log.d(TAG, "", t);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }
}
