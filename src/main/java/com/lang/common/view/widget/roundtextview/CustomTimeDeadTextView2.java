package com.lang.common.view.widget.roundtextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown button of the password-reset page; it counts down as {@link CustomTimeDeadTextView}.
 */
public class CustomTimeDeadTextView2 extends CustomTimeDeadTextView {
    public CustomTimeDeadTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
