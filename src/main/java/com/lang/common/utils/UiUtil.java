/*
 * Converts dp to pixels and reads the screen size from the application's display metrics.
 */
package com.lang.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lang.common.base.BaseApplication;

/**
 * Sizes on the screen.
 */
public class UiUtil {

    public static int dip2px(float dp) {
        return dip2px(BaseApplication.getInstance(), dp);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics();
    }
}
