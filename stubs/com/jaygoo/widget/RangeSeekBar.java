/** Stand-in for RangeSeekBar (not served): a bar over a value range whose progress part and thumb show the value; while enabled, a drag moves it. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float mMin = 0;
    private float mMax = 100;
    private float mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The attribute set goes only to View here, so the library's own XML attributes (range,
        // colors, mode) have no effect.
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        mMin = min;
        // A max below min becomes min here; the library's setRange throws IllegalArgumentException
        // when max is not greater than min.
        mMax = Math.max(min, max);
        setValue(mProgress);
    }

    public void setProgress(float value) {
        setValue(value);
    }

    private void setValue(float value) {
        mProgress = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    private float thumbRadius() {
        return Math.min(getHeight() / 2f, 8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (16 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float y = getHeight() / 2f;
        float x = mMax > mMin ? left + (right - left) * (mProgress - mMin) / (mMax - mMin) : left;
        mPaint.setStrokeWidth(r / 2);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, mPaint);
        mPaint.setColor(0xFFEF1263);
        canvas.drawLine(left, y, x, y, mPaint);
        canvas.drawCircle(x, y, r, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float width = Math.max(1, getWidth() - getPaddingRight() - r - left);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setValue(mMin + (mMax - mMin) * (event.getX() - left) / width);
                return true;
            default:
                return true;
        }
    }
}
