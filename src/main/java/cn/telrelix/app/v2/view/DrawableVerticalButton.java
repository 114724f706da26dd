/*
 * Centres the top drawable and the text as one block: it draws from the top and shifts the canvas
 * down by half the spare height.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose top drawable and text stand one above the other, centred together.
 */
public class DrawableVerticalButton extends AppCompatButton {

    public DrawableVerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable top = getCompoundDrawables()[1];
        if (top != null) {
            float textHeight = getLineCount() * getLineHeight();
            float content = top.getIntrinsicHeight() + getCompoundDrawablePadding() + textHeight;
            float free = getHeight() - getPaddingTop() - getPaddingBottom() - content;
            // For example, height 200, padding 10 and 10, drawable 48, gap 8 and one 40px line
            // give content 96, free 84 and a shift of 42. Negative free space gives no shift.
            canvas.translate(0, Math.max(0, free / 2));
        }
        super.onDraw(canvas);
    }
}
