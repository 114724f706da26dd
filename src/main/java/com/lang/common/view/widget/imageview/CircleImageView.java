/*
 * Draws its image clipped to the largest circle centred in the view, then strokes a ring over the
 * edge when a border width is set. The constructor reads the border width and colour once, and
 * onDraw rebuilds the clip path on every draw from the current size.
 */
package com.lang.common.view.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.telrelix.app.v2.R;

/**
 * An image view that shows its image in a circle, with an optional border (civ_border_width,
 * civ_border_color).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(ta.getDimension(R.styleable.CircleImageView_civ_border_width, 0));
        border.setColor(ta.getColor(R.styleable.CircleImageView_civ_border_color, 0));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side. For example, a 200×120 view gives centre (100, 60)
        // and radius 60.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        clip.reset();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (border.getStrokeWidth() > 0) {
            // A stroke is centred on its path, so drawing at r minus half the stroke width keeps
            // the whole ring inside the clip circle.
            canvas.drawCircle(cx, cy, r - border.getStrokeWidth() / 2, border);
        }
    }
}
