/*
 * One-line text input in an alert dialog: the trimmed text goes to onSure and cancel goes to
 * onCecal. When the "type" argument is 4, the field accepts digits only and hints for a quantity.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 输入一行文字；参数 "type" 为 4 时输入赠送数量（只收数字）
 */
public class EditDialog extends DialogFragment {
    private ClickLister clickLister;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText editText = new EditText(requireContext());
        // getInt returns 0 when "type" is absent, so a missing argument gives a plain text field
        // with no hint.
        boolean count = getArguments() != null && getArguments().getInt("type") == 4;
        if (count) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setHint("请输入数量");
        }
        return new AlertDialog.Builder(requireContext())
                .setView(editText)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (clickLister != null) clickLister.onCecal();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The trimmed text may be empty; the listener then gets "" rather than null.
                    if (clickLister != null) clickLister.onSure(editText.getText().toString().trim());
                })
                .create();
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    /**
     * Alias of setClickLister; both write the same field.
     */
    public void setClickListener(ClickLister clickLister) {
        setClickLister(clickLister);
    }

    public interface ClickLister {
        void onCecal();

        void onSure(String text);
    }
}
