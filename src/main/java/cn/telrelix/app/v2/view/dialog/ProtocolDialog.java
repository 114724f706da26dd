/*
 * Agreement dialog that back and outside touches cannot dismiss. Agreeing saves a true "protocol"
 * flag in the "langla" preferences, calls onAgree if a listener is set, and then dismisses.
 * Declining dismisses and finishes the host activity.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogProtocolBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.SharedPreferenceUtil;

/**
 * 用户协议弹框：同意后保存同意状态并通知调用方，不同意则退出
 */
public class ProtocolDialog extends BaseDialogFragment<DialogProtocolBinding> {

    private SubmitListener submitListener;

    public interface SubmitListener {
        void onAgree();
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
        // Leaves the two buttons as the only way out.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setListener() {
        getBinding().tvAgree.setOnClickListener(v -> {
            // Stored before the callback, so code run from onAgree already reads the agreement as
            // given.
            SharedPreferenceUtil.putBoolean("langla", "protocol", true);
            if (submitListener != null) {
                submitListener.onAgree();
            }
            dismissAllowingStateLoss();
        });
        getBinding().tvDisagree.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // Refusal closes the host screen as well as the dialog.
            requireActivity().finish();
        });
    }
}
