package com.lang.common.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A {@link RecycleViewDivider} whose colour and thickness are given as resources.
 */
public class LinearLayoutColorDivider extends RecycleViewDivider {
    public LinearLayoutColorDivider(Context context, int colorRes, int sizeRes, int orientation) {
        super(context, orientation, context.getResources().getDimensionPixelSize(sizeRes),
                ContextCompat.getColor(context, colorRes));
    }
}
