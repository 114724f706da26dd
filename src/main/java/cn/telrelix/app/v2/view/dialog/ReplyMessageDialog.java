/*
 * Notice telling a user that someone has messaged them and that quick replies earn more; its
 * single button has no listener, so it only closes the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 主播收到第一条私信时的回复提醒
 */
public class ReplyMessageDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("有用户给你发消息了")
                .setMessage("及时回复用户的消息，可以获得更多的收益哦")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
