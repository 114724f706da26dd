package com.lang.common.utils;

import android.os.SystemClock;

/**
 * Tells a second tap that follows the last one too quickly.
 */
public class DoubleClick {
    private static final long WINDOW = 500;
    private static long lastClick = -WINDOW;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < WINDOW) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
