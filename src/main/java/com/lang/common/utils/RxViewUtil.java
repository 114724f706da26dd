/*
 * Wraps a click listener so that it runs only when at least the window has passed since the last
 * tap it let through. Three of the setters use the 500 ms default; the other two take the window
 * from the caller.
 */
package com.lang.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that let through only the first tap of a quick series.
 */
public class RxViewUtil {
    private static final long WINDOW = 500;

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        throttleClickWithWindow(view, WINDOW, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void throttleClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setThrottledClickListener(View view, int windowMillis, View.OnClickListener listener) {
        throttleClickWithWindow(view, windowMillis, listener);
    }

    /**
     * Taps within {@code windowMillis} of the last one let through are dropped.
     */
    public static void throttleClickWithWindow(View view, final long windowMillis, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting one window in the past makes the first tap always pass, since
            // elapsedRealtime is never negative. Each wrapped view keeps its own last time.
            private long last = -windowMillis;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Dropped taps don't move last, so the window counts from the last accepted tap.
                // With 500 ms, taps at 1000, 1300 and 1600 ms run, are dropped and run.
                if (now - last >= windowMillis) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }
}
