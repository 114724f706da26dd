/*
 * Message dialog with one button. The "content" argument is parsed as HTML, so markup such as font
 * colours is rendered. "buttonStr" labels the button, whose tap goes to the listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 一段提示（参数 "content"，可带 html 颜色）和一个按钮（参数 "buttonStr"）
 */
public class ButtomSingleDialog extends DialogFragment {
    private OnSingleButtonLister singleButtonLister;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment was shown without arguments; a missing "content" becomes an empty
        // message.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(Html.fromHtml(args.getString("content", "")))
                .setPositiveButton(args.getString("buttonStr"), (dialog, which) -> {
                    if (singleButtonLister != null) singleButtonLister.onSingleButtonClick();
                })
                .create();
    }

    public void setSingleButtonListener(OnSingleButtonLister lister) {
        singleButtonLister = lister;
    }

    /**
     * Alias of setSingleButtonListener; both write the same field.
     */
    public void setOnSingleButtonLister(OnSingleButtonLister lister) {
        setSingleButtonListener(lister);
    }

    public interface OnSingleButtonLister {
        void onSingleButtonClick();
    }
}
