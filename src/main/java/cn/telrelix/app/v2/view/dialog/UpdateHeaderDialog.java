/*
 * Lists camera and album as sources for a new avatar; the chosen item goes to the listener, and
 * cancel only closes.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks where a new avatar comes from: the camera or the album.
 */
public class UpdateHeaderDialog extends DialogFragment {
    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle("更换头像")
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (dialogListener == null) return;
                    // Item index 0 is the camera; any other index, here only 1, means the album.
                    // With no listener set, a pick just closes the dialog.
                    if (which == 0) dialogListener.onCameraClick();
                    else dialogListener.onAlbumClick();
                })
                .setNegativeButton("取消", null).create();
    }

    public interface DialogListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
