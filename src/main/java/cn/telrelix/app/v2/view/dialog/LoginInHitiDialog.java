/*
 * Pre-login hint that reuses the protocol layout. The disagree button is relabelled as cancel and
 * only dismisses. Agree dismisses and then calls the submit listener, if one is set.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogProtocolBinding;

import com.lang.common.base.ui.BaseDialogFragment;

/**
 * 登录前未勾选协议时的提示：同意即勾选协议并继续登录
 */
public class LoginInHitiDialog extends BaseDialogFragment<DialogProtocolBinding> {

    private SubmitLister submitListener;

    public interface SubmitLister {
        void onSubmit();
    }

    public void setSubmitListener(SubmitLister submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the decline label changes; the rest of dialog_protocol's text stays as the layout
        // defines it.
        getBinding().tvDisagree.setText("取消");
    }

    @Override
    public void setListener() {
        getBinding().tvAgree.setOnClickListener(v -> {
            // Dismissing first means the listener runs while the dialog is already closing.
            dismissAllowingStateLoss();
            if (submitListener != null) {
                submitListener.onSubmit();
            }
        });
        getBinding().tvDisagree.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
