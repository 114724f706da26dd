/*
 * Prompts the user with a message branded with the app_name string. On confirm it closes itself
 * and calls NotificationPermissionUtils.startNotification with the application context. initData
 * builds the title and message text, and tapping ivIcon only closes the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBinding;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class NotificationDialog extends BaseDialogFragment<DialogNotificationPermissionBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // ivClose receives the launcher image, while ivIcon is the view wired to close the dialog
        // in setListener.
        getBinding().ivClose.setImageResource(R.mipmap.ic_juhui_launcher);
        getBinding().tvTitle.setText(getResources().getText(R.string.app_name));
        getBinding().tvContent.setText(getResources().getText(R.string.app_name)+"平台向你发来一条消息");
    }

    @Override
    public void setListener() {
        getBinding().ivIcon.setOnClickListener(this::onCancelClick);
        getBinding().btnConfirm.setOnClickListener(this::onOpenNotificationClick);
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onOpenNotificationClick(View view) {
        // Dismisses first, then starts the hand-off with the application context rather than the
        // fragment's context, so the call does not depend on this dialog still being attached.
        dismissAllowingStateLoss();

        NotificationPermissionUtils.startNotification(MyApplication.getInstance().context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_permission;
    }

    @Override
    public void updateData() {

    }
}
