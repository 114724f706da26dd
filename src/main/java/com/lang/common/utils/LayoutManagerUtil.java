/*
 * Builds RecyclerView layout managers. Three methods give the same vertical LinearLayoutManager,
 * one sets orientation and reverse order, and one gives a grid with a given span count.
 */
package com.lang.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers for lists and grids.
 */
public class LayoutManagerUtil {

    /**
     * A vertical list.
     */
    public static RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public static RecyclerView.LayoutManager getVerticalLayoutManager(Context context) {
        // Each call returns a new instance, since one layout manager can belong to only one
        // RecyclerView.
        return createLayoutManager(context);
    }

    public static RecyclerView.LayoutManager listLayoutManager(Context context) {
        return createLayoutManager(context);
    }

    /**
     * A list laid out vertically or horizontally, in reverse order if asked.
     */
    public static RecyclerView.LayoutManager layoutManager(Context context, boolean vertical, boolean reverse) {
        // With reverse set, items are laid out from the end, so a vertical list starts at the
        // bottom.
        return new LinearLayoutManager(context, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, reverse);
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int spanCount) {
        // spanCount is the number of columns in the default vertical orientation and must be at
        // least 1.
        return new GridLayoutManager(context, spanCount);
    }
}
