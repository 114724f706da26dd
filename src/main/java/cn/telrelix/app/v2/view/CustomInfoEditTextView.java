/*
 * Builds the row in code: a title TextView and a weighted EditText, filled from the info_title and
 * info_content attributes, with 15dp side padding by default. setOnClickListener switches the
 * field between typed input and a read-only display with an arrow.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * One row of a form or a settings list: a title on the left (info_title) and a one-line field on
 * the right (info_content). The field can be typed in; a row given a click listener opens
 * something instead, so its field only shows its text, followed by an arrow.
 */
public class CustomInfoEditTextView extends LinearLayout {
    private final EditText content;

    public CustomInfoEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp in pixels. For example, at density 2 this is 30, giving a 90px minimum height and
        // 10px between the text and the arrow.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // Side padding from the layout is kept; the default applies only when both sides are zero.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        }
        setMinimumHeight(pad * 3);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomInfoEditTextView);
        TextView title = new TextView(context);
        title.setText(ta.getString(R.styleable.CustomInfoEditTextView_info_title));
        title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        title.setTextSize(15);
        addView(title);
        content = new EditText(context);
        content.setText(ta.getString(R.styleable.CustomInfoEditTextView_info_content));
        content.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        content.setTextSize(13);
        content.setSingleLine();
        content.setBackground(null);
        content.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        content.setCompoundDrawablePadding(pad / 3);
        // Width 0 with weight 1 makes the field take all the space the title leaves, so its
        // end-aligned text sits at the row's right edge.
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ta.recycle();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // A null listener makes the field typeable again and removes the arrow. Any other listener
        // turns off focus, input, click and long-click, so the field only shows text and the arrow
        // appears.
        boolean editable = listener == null;
        content.setFocusable(editable);
        content.setFocusableInTouchMode(editable);
        content.setEnabled(editable);
        content.setClickable(editable);
        content.setLongClickable(editable);
        content.setCompoundDrawablesWithIntrinsicBounds(0, 0, editable ? 0 : R.drawable.ic_arrow_right, 0);
    }

    public void setEditText(String text) {
        content.setText(text);
    }

    public String getEditTextContent() {
        return content.getText().toString();
    }
}
