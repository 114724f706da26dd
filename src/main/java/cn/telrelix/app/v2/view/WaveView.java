/*
 * Draws three concentric filled circles from the view's centre that grow and fade in a loop. A
 * linear 3-second animator is started on attach and cancelled on detach. While it runs it sweeps
 * phase from 0 to 1 again and again and redraws each time. onDraw spaces the rings a third of a
 * cycle apart.
 */
package cn.telrelix.app.v2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * Waves spreading out from the centre while shown: three rings that grow and fade, over and over
 * (the "searching" look of the match screens).
 */
public class WaveView extends View {
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_EF1263));
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update listener, so no invalidate happens once the view has left
        // its window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, max = Math.min(cx, cy);
        for (int i = 0; i < WAVES; i++) {
            // Each ring's progress f is phase shifted by i/3 and wrapped into [0,1). At phase 0.5
            // the rings sit at 0.5, 0.83 and 0.17, which gives alpha 60, 20 and 100 and radii of
            // those fractions of the shorter half-side.
            float f = (phase + (float) i / WAVES) % 1f;
            paint.setAlpha((int) (120 * (1 - f)));
            canvas.drawCircle(cx, cy, max * f, paint);
        }
    }
}
