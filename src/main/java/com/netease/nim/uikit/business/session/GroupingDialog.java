/*
 * Builds an alert dialog with one text field, prefilled from the name argument, and reports the
 * outcome to the listener set through setClickLister.
 */
package com.netease.nim.uikit.business.session;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 填写好友备注（参数 type 为 "2"）或分组名，参数 name 为原来的名字
 */
public class GroupingDialog extends DialogFragment {
    private ClickLister clickLister;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so both getString calls give null and the
        // dialog opens in group mode with an empty field.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Only the exact string "2" selects remark mode; any other type, or a missing one, means
        // group name.
        boolean remark = "2".equals(args.getString("type"));
        EditText editText = new EditText(requireContext());
        editText.setHint(remark ? "请输入备注名" : "请输入分组名");
        editText.setText(args.getString("name"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(remark ? "备注" : "分组")
                .setView(editText)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (clickLister != null) clickLister.onCecal();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    // The entered text is trimmed before it is passed on. With no listener set,
                    // either button only closes the dialog.
                    if (clickLister != null) clickLister.onSure(editText.getText().toString().trim());
                })
                .create();
    }

    public void setClickLister(ClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface ClickLister {
        void onCecal();

        void onSure(String contentStr);
    }
}
