/*
 * Confirmation before asking the other user for contact details: cancel only closes, while send
 * calls onSendRequest on the listener if one is set.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 向对方请求联系方式：确认后交给 {@link OnSendRequestLister} 发出请求
 */
public class RequestWechatDialog extends DialogFragment {
    private OnSendRequestLister sendRequestLister;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("请求联系方式")
                .setMessage("向对方发起获得联系方式的请求，对方同意后可查看")
                .setNegativeButton("取消", null)
                .setPositiveButton("发送请求", (dialog, which) -> {
                    // The request itself is left to the listener; without one, tapping send only
                    // closes the dialog.
                    if (sendRequestLister != null) sendRequestLister.onSendRequest();
                })
                .create();
    }

    public void setOnSendRequestListener(OnSendRequestLister lister) {
        sendRequestLister = lister;
    }

    public interface OnSendRequestLister {
        void onSendRequest();
    }
}
