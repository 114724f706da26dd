/*
 * Shows a prompt whose message and action text are set by callers. It reports a tap on the action
 * text to a LockListener and closes on the close icon. setListener wires both clicks to onClick,
 * and onResume narrows the window relative to the display.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogUnlockBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.UiUtil;

public class UnlockDialog extends BaseDialogFragment<DialogUnlockBinding> implements View.OnClickListener {

    private LockListener lockListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unlock;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.AlertDialogStyle);
    }

    /**
     * These four setters write straight into the bound TextViews, so they must be called once the
     * dialog's binding is available. The CharSequence and resource-id variants target the same two
     * views.
     */
    public void setContent(CharSequence desc) {
        getBinding().tvContent.setText(desc);
    }

    public void setContentRes(@StringRes int desc) {
        getBinding().tvContent.setText(desc);
    }

    public void setActionText(CharSequence desc) {
        getBinding().tvOpenKey.setText(desc);
    }

    public void setActionTextRes(@StringRes int desc) {
        getBinding().tvOpenKey.setText(desc);
    }

    @Override
    public void setListener() {
        RxViewUtil.setOnClickListener(getBinding().tvOpenKey,this);
        RxViewUtil.setOnClickListener(getBinding().ivClose,this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is the display width less 100dp. For example, if dip2px turns 100dp into
            // 300px, a 1080px-wide display gives a 780px window. The height keeps whatever the
            // window already had.
            params.width = UiUtil.getDisplayWidth()-UiUtil.dip2px(100f);
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.iv_close:
               dismissAllowingStateLoss();
               break;
           // Tapping the action text does not dismiss the dialog. The listener decides what
           // happens, and with no listener set the tap does nothing.
           case R.id.tv_open_key:
               if(lockListener!=null){
                   lockListener.onUnlockClick();
               }
               break;
       }
    }

    public void setLockListener(LockListener lockListener) {
        this.lockListener = lockListener;
    }

    public interface LockListener{
        void onUnlockClick();
    }
}
