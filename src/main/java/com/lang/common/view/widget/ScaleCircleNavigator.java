/*
 * Each dot has a scale from 0 to 1, set by onPageScrolled and onPageSelected; onDraw turns it into
 * a radius between 3 and 4 dp and a colour. onMeasure sizes the view to fit the dots, circleX
 * places them, and onTouchEvent maps a tap's x to the nearest dot. setCircleCount must come before
 * pages scroll, since the array is sized there.
 */
package com.lang.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots, one per page: the current page's dot is larger and in the selected colour, and
 * grows or shrinks as the pager scrolls. A tap on a dot tells the listener its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = 0xFFCCCCCC;
    private int selectedCircleColor = 0xFF000000;
    /**
     * The array is empty until setCircleCount, so with no count set nothing is drawn.
     */
    private float[] scale = new float[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        this(context, null);
    }

    public ScaleCircleNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
        scale = new float[count];
        if (count > 0) {
            // The first page starts selected.
            scale[0] = 1;
        }
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    private float circleX(int index) {
        // The row is count dots of maximum diameter plus the gaps between them, centred in the
        // full view width. With density 2 and 3 dots the row is 48+32=80, so in a 200 px view the
        // dots sit at 68, 100 and 132.
        float row = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * spacing;
        return (getWidth() - row) / 2f + maxRadius + index * (maxRadius * 2 + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the same row width as circleX plus padding, and a height of one maximum diameter
        // plus padding; resolveSize honours the parent's limits.
        int width = (int) (circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (maxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            // The colour switches when a dot passes halfway grown.
            paint.setColor(scale[i] > 0.5f ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(circleX(i), getHeight() / 2f, minRadius + (maxRadius - minRadius) * scale[i], paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed only while a listener is set and there are dots.
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                // Ties keep the lower index, and a tap anywhere on the view picks some dot.
                if (Math.abs(circleX(i) - event.getX()) < Math.abs(circleX(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        // Returning true for the down event is what lets the up event arrive here.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < circleCount; i++) {
            // At position 1 and offset 0.3, dot 1 gets scale 0.7 (3.7 dp, selected colour) and dot
            // 2 gets 0.3 (3.3 dp, normal colour). Every other dot gets 0.
            scale[i] = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < circleCount; i++) {
            // Snaps to a clean selection once a page is selected.
            scale[i] = i == position ? 1 : 0;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only remeasures; scale is not resized, so call setCircleCount when the count changes.
        requestLayout();
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
