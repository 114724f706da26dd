package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round text button that counts down 60 seconds after a code is sent: it shows the seconds
 * left, stays disabled meanwhile, then shows its text again and calls back.
 */
public class CustomTimeDeadTextView extends RoundTextView {
    private static final int SECONDS = 60;
    private CharSequence idleText;
    private int left;
    private Callback callback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                setText(left + "s");
                left--;
                postDelayed(this, 1000);
            } else {
                setText(idleText);
                setEnabled(true);
                if (callback != null) {
                    callback.done();
                }
            }
        }
    };

    public CustomTimeDeadTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void startCountDown() {
        removeCallbacks(tick);
        if (left == 0) {
            idleText = getText();
        }
        left = SECONDS;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface Callback {
        void done();
    }
}
