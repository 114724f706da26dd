/*
 * Confirmation dialog for applying to become a female user. Apply sends postBeanchor through the
 * injected LangService. On success the returned UserInfo replaces the stored one and the listener
 * hears true; on error or on cancel it hears false.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;

/**
 * 申请成为女用户：确认后向服务器申请并保存返回的用户，结果（是否申请成功）交给监听；取消为 false
 */
public class ApplyAnchorDialog extends DialogFragment {
    @Autowired
    LangService mLangService;
    private OnDialogFinishListener finishListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills the @Autowired mLangService, which the positive button needs, so this must run
        // before the dialog can be used.
        ARouter.getInstance().inject(this);
        return new AlertDialog.Builder(requireContext())
                .setTitle("申请成为女用户")
                .setMessage("成为女用户后可以接听视频、语音通话并获得收益，是否申请？")
                .setNegativeButton("取消", (dialog, which) -> finish(false))
                .setPositiveButton("申请", (dialog, which) -> mLangService.postBeanchor().subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The stored user is updated before the listener runs, so the listener
                        // already sees the new account state.
                        UserUtil.getInstance().setUserInfo(userInfo);
                        finish(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the subscriber's default error handling before reporting failure.
                        super.onError(e);
                        finish(false);
                    }
                }))
                .create();
    }

    /**
     * Calls both callbacks of the one listener; both are no-op defaults, so a listener may
     * implement either. Nothing is reported when no listener is set.
     */
    private void finish(boolean result) {
        if (finishListener != null) {
            finishListener.onDialogFinish(result);
            finishListener.onFinish(result);
        }
    }

    public void setOnDialogFinishListener(OnDialogFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Same as setOnDialogFinishListener; both write the one field, and the later call wins.
     */
    public void setOnFinishListener(OnDialogFinishListener listener) {
        setOnDialogFinishListener(listener);
    }

    public interface OnDialogFinishListener {
        default void onDialogFinish(boolean result) {
        }

        default void onFinish(boolean result) {
        }
    }
}
