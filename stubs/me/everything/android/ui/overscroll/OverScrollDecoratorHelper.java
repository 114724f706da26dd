/** Stand-in for overscroll-decor (not served): lets a RecyclerView be pulled past its ends by touch, then springs it back. */
package me.everything.android.ui.overscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    /** Decorates the view; the returned object's detach() takes the effect off again. */
    @SuppressLint("ClickableViewAccessibility")
    public static IOverScrollDecor setUpOverScroll(final RecyclerView recyclerView, final int orientation) {
        final boolean vertical = orientation == ORIENTATION_VERTICAL;
        View.OnTouchListener listener = new View.OnTouchListener() {
            private float last = Float.NaN;
            private float offset;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float pos = vertical ? event.getY() : event.getX();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        float delta = Float.isNaN(last) ? 0 : pos - last;
                        last = pos;
                        boolean atStart = !(vertical ? v.canScrollVertically(-1) : v.canScrollHorizontally(-1));
                        boolean atEnd = !(vertical ? v.canScrollVertically(1) : v.canScrollHorizontally(1));
                        if (offset != 0 || (delta > 0 && atStart) || (delta < 0 && atEnd)) {
                            float next = offset + delta / 3;
                            offset = (offset > 0 && next < 0) || (offset < 0 && next > 0) ? 0 : next;
                            if (vertical) {
                                v.setTranslationY(offset);
                            } else {
                                v.setTranslationX(offset);
                            }
                            return offset != 0;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        last = Float.NaN;
                        if (offset != 0) {
                            offset = 0;
                            v.animate().translationX(0).translationY(0).setDuration(200).start();
                            return true;
                        }
                        return false;
                    default:
                        last = pos;
                        return false;
                }
            }
        };
        recyclerView.setOnTouchListener(listener);
        // The decor returned by this stub has only detach. The library's decor also offers
        // getView, the current state and setters for over-scroll state and update listeners.
        return new IOverScrollDecor() {
            @Override
            public void detach() {
                recyclerView.setOnTouchListener(null);
                recyclerView.setTranslationX(0);
                recyclerView.setTranslationY(0);
            }
        };
    }
}
