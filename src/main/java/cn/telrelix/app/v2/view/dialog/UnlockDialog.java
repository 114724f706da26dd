/*
 * A centered dialog on a transparent, non-fullscreen window that shows the unlock_dialog layout.
 * initView binds the title, content, action and close views. Close only dismisses, while the
 * action button dismisses and then calls the LockListener if one is set. Callers show it first and
 * then call the text setters, which write to views bound in initView.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.telrelix.app.v2.R;

public class UnlockDialog extends BaseDialog {

    private TextView mTitleTv;
    private TextView mContentTv;
    private TextView mActionTv;
    private ImageView mCloseTv;

    private LockListener mLockListener;

    public interface LockListener {
        void onUnlockClick();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        needHide = false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.unlock_dialog;
    }

    @Override
    protected void initView(View root) {
        initData(root);
        // 点击关闭
        mCloseTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // 确认解锁
        mActionTv.setOnClickListener(v -> {

            // Dismissal happens before the listener runs, so the callback can start network work
            // whose handlers dismiss again.
            dismissAllowingStateLoss();
            if (mLockListener != null) {
                mLockListener.onUnlockClick();
            }
        });


    }


    @Override
    protected void setWindow(Window window) {
        super.setWindow(window);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    protected void initData(View root) {
        mCloseTv = root.findViewById(R.id.unlock_dialog_cancel);
        mTitleTv = root.findViewById(R.id.unlock_dialog_title);
        mContentTv = root.findViewById(R.id.unlock_dialog_content);
        mActionTv = root.findViewById(R.id.unlock_dialog_action);
    }

    public void setContent(CharSequence message) {
        mContentTv.setText(message);

    }

    public void setTitle(String title) {
        mTitleTv.setText(title);

    }

    public void setActionText(String actionText) {
        mActionTv.setText(actionText);

    }
    /**
     * Replaces any earlier listener; with none set, the action button only closes the dialog.
     */
    public void setLockListener(LockListener mLockListener) {
        this.mLockListener = mLockListener;
    }
}
