/*
 * Keeps its lines in items and shows one at a time. startPlay posts the next runnable, which
 * advances currentItemIndex, sets the text with the switcher's slide animations and posts itself
 * again every INTERVAL ms until stopPlay or detaching removes it. The playing flag survives
 * detaching, so reattaching resumes the loop.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.R;

/**
 * A one-line ticker: shows its lines one after another, each scrolling up into place every
 * three seconds, while playing.
 */
public class VerticalScrollTextView extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<CharSequence> items = new ArrayList<>();
    private int currentItemIndex;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps round: with three lines, index 2 moves to 0.
            currentItemIndex = (currentItemIndex + 1) % items.size();
            setText(items.get(currentItemIndex));
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // TextSwitcher asks the factory for the two TextViews it alternates between, so both share
        // this style.
        setFactory(() -> {
            TextView text = new TextView(context);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setTextSize(13);
            text.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            return text;
        });
        // The new line rises into place from one own-height below, while the old one leaves upward
        // by its own height.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(300);
        return a;
    }

    public void setDataSource(List<String> lines) {
        items.clear();
        items.addAll(lines);
        showFirst();
    }

    /** Lines written in HTML (colours, bold). */
    public void setHtmlDataSource(List<String> lines) {
        items.clear();
        for (String line : lines) {
            items.add(Html.fromHtml(line));
        }
        showFirst();
    }

    private void showFirst() {
        currentItemIndex = 0;
        // setCurrentText changes the line without animation; an empty list shows an empty line.
        setCurrentText(items.isEmpty() ? "" : items.get(0));
    }

    public void startPlay() {
        // Removing the runnable first keeps repeated calls from queueing it twice.
        removeCallbacks(next);
        // A single line has nothing to scroll to, so playing stays false.
        playing = items.size() > 1;
        if (playing) {
            postDelayed(next, INTERVAL);
        }
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(next);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow leaves playing set, so a view that was scrolling starts again.
        if (playing) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
