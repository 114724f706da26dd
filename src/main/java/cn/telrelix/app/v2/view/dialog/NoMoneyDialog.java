/*
 * Shows an insufficient-balance prompt that either closes or opens the diamond recharge screen
 * through ARouter. initData copies eventId and userId out of the arguments. onRechargeClick
 * forwards both unchanged, so a key missing from the bundle reaches the recharge route as null.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class NoMoneyDialog extends BaseDialogFragment<DialogNoMoneyBinding> {

    /**
     * Read from the arguments in initData; it stays null when the dialog dismisses itself because
     * the arguments are missing.
     */
    private String eventId;

    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }

        eventId = bundle.getString("eventId");
        userId = bundle.getString("userId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_money;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {

        // The dismiss icon and btnClose both just close the dialog; only btnCommit navigates.
        getBinding().ivDismiss.setOnClickListener(this::onCancelClick);
        getBinding().btnClose.setOnClickListener(this::onConfirmClick);
        getBinding().btnCommit.setOnClickListener(this::onRechargeClick);
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Navigation is started before the dismiss, so the recharge screen is requested while this
     * dialog is still attached.
     */
    private void onRechargeClick(View view) {
        ARouter.getInstance()
                .build("/activity/DiamondRechargeActivity")
                .withString("eventId", eventId)
                .withString("userId", userId)
                .navigation();
        dismissAllowingStateLoss();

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

}
