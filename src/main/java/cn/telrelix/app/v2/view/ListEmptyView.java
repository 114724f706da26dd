/*
 * Builds the empty state from a single centred TextView that carries both the text and, as its top
 * compound drawable, the picture.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * What an empty list shows: a picture above a line of text.
 */
public class ListEmptyView extends LinearLayout {
    private final TextView bigText;

    public ListEmptyView(Context context) {
        this(context, null);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        bigText = new TextView(context);
        bigText.setGravity(Gravity.CENTER);
        bigText.setTextSize(15);
        bigText.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        addView(bigText);
    }

    public void setImage(int resId) {
        // The picture sits above the text inside the same view; a resId of 0 removes it.
        bigText.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setBigText(int resId) {
        // Takes a string resource id, not the text itself.
        bigText.setText(resId);
    }
}
