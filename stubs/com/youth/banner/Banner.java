/** Stand-in for Banner 1.x (not served): the banner view that layouts name; no code in this part gives it images, so it is an empty frame. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
