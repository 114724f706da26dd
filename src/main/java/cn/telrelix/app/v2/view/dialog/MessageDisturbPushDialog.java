/*
 * Shows a dialog with a title, description, hint, two text buttons and a close icon. initData
 * fills these with fixed Chinese copy, and the public setters can change them later. The setters
 * write straight onto the views returned by getBinding(), so they only take effect on views that
 * exist. Clicks on the three controls go to onClick, which forwards them to an optional
 * HintListener. showNow adds the fragment at once, after presetting DialogFragment's own shown and
 * dismissed flags through reflection.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRemindBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

import java.lang.reflect.Field;

public class MessageDisturbPushDialog extends BaseDialogFragment<DialogRemindBinding>
        implements View.OnClickListener {

    private HintListener hintListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the app's AlertDialogStyle; setStyle has to run here, before the
        // dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    public void setRejectText(String text) {
        getBinding().tvLeft.setText(text);
    }

    public void setRejectText(final int text) {
        getBinding().tvLeft.setText(text);
    }

    public void setRejectVisibility(final int v) {
        getBinding().tvLeft.setVisibility(v);
    }

    public void setAcceptText(String text) {
        getBinding().tvRight.setText(text);
    }

    public void setAcceptText(final int text) {
        getBinding().tvRight.setText(text);
    }

    public void setAcceptVisibility(final int v) {
        getBinding().tvRight.setVisibility(v);
    }

    public void setTitleText(String text) {
        getBinding().tvTitle.setText(text);
    }

    public void setDescriptionText(String text) {
        getBinding().tvDescription.setText(text);
    }

    public void setDescriptionText(final int text) {
        getBinding().tvDescription.setText(text);
    }

    public void setHintText(String text) {
        getBinding().tvHint.setText(text);
    }

    public void setHintText(final int text) {
        getBinding().tvHint.setText(text);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setDescriptionText("开启缘分配对，对你心动的女人，就能主动联系你");
        // The hint is set to an empty string, so that line shows no text unless setHintText is
        // called later.
        setHintText("");
        setAcceptText("接受缘分");
        setRejectText("狠心拒绝");
        setTitleText("缘分配对");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind;
    }

    @Override
    public void setListener() {
        // All three controls share this class as listener, and onClick tells them apart by view
        // id.
        RxViewUtil.setOnClickListener(getBinding().tvLeft, this);
        RxViewUtil.setOnClickListener(getBinding().tvRight, this);
        RxViewUtil.setOnClickListener(getBinding().ivClose, this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the display width less 115dp, and height is left unchanged; e.g. on a 1080
            // px display where dip2px(115) gives 345 px, the dialog is 735 px wide.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(115);//设置对话框布局大小
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // The left and right buttons only notify the listener and leave dismissing to it;
                // with no listener set they do nothing.
                if (hintListener != null) hintListener.onLeftClick();
                break;
            case R.id.tv_right:
                if (hintListener != null) hintListener.onRightClick();
                break;
            case R.id.iv_close:
                if (hintListener != null) hintListener.onClose();
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onLeftClick();
        void onRightClick();
        void onClose();
    }

    /*
    解决状态丢失的问题
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        // Marks the fragment as not dismissed and as shown by itself, the state
        // DialogFragment.show would set, then adds it in a transaction that commits immediately
        // even after state was saved. Any failure, such as a private field that is not found, is
        // logged and the dialog is not shown.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
