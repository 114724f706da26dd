/*
 * Blocks paste by refusing the paste and paste-as-plain-text menu actions. Returning false reports
 * them as unhandled, while copy, cut and other actions still go to the base class.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that refuses paste: text has to be typed.
 */
public class NoPastedEditText extends AppCompatEditText {

    public NoPastedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
