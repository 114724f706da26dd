/*
 * Posts each toast to the main looper, so callers on any thread can use it. The text comes from a
 * string or a string resource and is shown short over the application context.
 */
package com.lang.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lang.common.base.BaseApplication;

/**
 * Short toasts from anywhere, shown on the main thread.
 */
public class ToolsHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String message) {
        MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showToastRes(int resId) {
        showToast(BaseApplication.getInstance().getString(resId));
    }
}
