/*
 * Shows a frameless dialog whose hint text is the greeting passed to the constructor; tapping the
 * image dismisses it, and every dismissal then reports to an optional finish listener.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNewAnchorBinding;

import com.lang.common.base.ui.BaseDialogFragment;

public class NewAnchorDialog extends BaseDialogFragment<DialogNewAnchorBinding> {
    private String anchorName;
    private String greeting;

    private OnDialogFinishListener listener;

    /**
     * The no-argument constructor lets the system recreate the fragment; the fields are not saved
     * as arguments, so a recreated instance has a null name and greeting.
     */
    public NewAnchorDialog() {
    }

    public NewAnchorDialog(String anchorName, String greeting) {
        this.anchorName = anchorName;
        this.greeting = greeting;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_anchor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The greeting is read only here, so it has to come through the constructor before the
        // dialog is shown.
        getBinding().tvHint.setText(greeting);
    }

    @Override
    public void setListener() {
        getBinding().ivImage.setOnClickListener(this::dismissOnClick);
    }

    private void dismissOnClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void updateData() {

    }


    public void setFinishListener(OnDialogFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after super.onDismiss for any dismissal, including the image tap.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogFinish();
        }
    }

    public interface OnDialogFinishListener {
        /**
         * 完成
         */
        void onDialogFinish();
    }
}
