/*
 * DialogFragment showing a success notice whose title depends on the integer argument "type". The
 * layout is shown with no frame in the AlertDialogStyle theme. Both the cancel button and the
 * dialog's dismissal notify the caller's ClickChargeCallBack. The dismissAllowed flag keeps a
 * dismissal that follows a cancel click from sending a second notification.
 */
package cn.telrelix.app.v2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundRelativeLayout;

/**
 * 注册成功或修改成功的提示框
 */
public class SucceedDialog extends DialogFragment implements View.OnClickListener {
    private TextView titleView;
    //取消按钮，
    private TextView cancelButton;
    //背景UI
    private RoundRelativeLayout dialogLayout;
    //图片
    private ImageView mImageView;

    /**
     * Set only by a cancel click that reached the callback. Once it is true, onDismiss no longer
     * calls the callback.
     */
    private boolean dismissAllowed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The normal fragment dismissal always runs. Any dismissal before cancel has set
        // dismissAllowed also notifies the callback.
        super.onDismiss(dialog);
        if (!dismissAllowed) {
            if (null != callBack) {
                callBack.onChargeResult();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_success, container, false);
        dialogLayout = v.findViewById(R.id.dialog);
        mImageView = v.findViewById(R.id.image_view);
        titleView = v.findViewById(R.id.title);
        cancelButton = v.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);

        Bundle arg = getArguments();
        // getArguments must return a bundle here. Type 1 shows the registration text, and any
        // other value, including 0 when the key is absent, shows the modification text.
        int type = arg.getInt("type");
        if (type == 1) {
            titleView.setText(R.string.registration_success);
        } else {
            titleView.setText(R.string.successfully_modified);
        }


        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The click only notifies the callback; nothing here calls dismiss, so the dialog stays
        // open unless something else closes it.
        if (view.getId() == R.id.cancel_btn) {
            if (callBack != null) {
                dismissAllowed = true;
                callBack.onChargeResult();
            }
        }
    }

    private ClickChargeCallBack callBack;

    public interface ClickChargeCallBack {

        void onChargeResult();
    }

    /**
     * The callback may be left null. Then a cancel click does nothing, and dismissal runs only the
     * default fragment handling.
     */
    public void setCallBack(ClickChargeCallBack callBack) {
        this.callBack = callBack;
    }

}
