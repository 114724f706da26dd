/*
 * Builds a GradientDrawable from a fill colour, a stroke and four corner radii, and sets it as the
 * wrapped view's background. The constructor reads these values from the RoundView attributes,
 * where a per-corner radius overrides the common one. Each public setter changes one value and
 * then rebuilds the whole background.
 */
package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.telrelix.app.v2.R;

/**
 * Draws a round view's background: a fill colour, a stroke and rounded corners, read from the
 * rv_* attributes and changed through the setters.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Holds the corner radii as x/y pairs in GradientDrawable order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        // A half-height radius is any radius large enough: the drawing clamps it to half the side.
        float radius = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false)
                ? 10000f : ta.getDimension(R.styleable.RoundView_rv_cornerRadius, 0);
        setCorner(0, ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TL, radius));
        setCorner(1, ta.getDimension(R.styleable.RoundView_rv_cornerRadius_TR, radius));
        setCorner(2, ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BR, radius));
        setCorner(3, ta.getDimension(R.styleable.RoundView_rv_cornerRadius_BL, radius));
        ta.recycle();
        // With a zero fill colour and a zero stroke width, the view keeps the background it
        // already had instead of getting a new drawable.
        if (backgroundColor != 0 || strokeWidth > 0) {
            update();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public void setTopRightRadius(int radius) {
        setCorner(1, radius);
        update();
    }

    public void setBottomRightRadius(int radius) {
        setCorner(2, radius);
        update();
    }

    private void setCorner(int corner, float radius) {
        // Writes both the x and the y radius. For example, corner 2 (bottom-right) fills slots 4
        // and 5.
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    private void update() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // The drawable gets its own copy of the array, so a later setCorner reaches the view only
        // when update runs again.
        drawable.setCornerRadii(radii.clone());
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
