/*
 * Draws one anti-aliased filled circle in color_EF1263, centred and as large as the shorter side
 * allows, and makes the view clickable.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * The round button of the gift keyboard: a filled circle to tap.
 */
public class GiftCircleClickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GiftCircleClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_EF1263));
        // Set here so the view takes clicks without the layout declaring it.
        setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100×60 view, the circle sits at (50, 30) with radius 30.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
