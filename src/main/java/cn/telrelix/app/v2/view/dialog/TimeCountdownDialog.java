/*
 * Shows a full-screen dialog that the user cannot cancel, displays the values of a countdown, and
 * notifies a registered onButtonLister when the value 0 arrives. initData subscribes to
 * RxCountDown.countdown(5), bound to the fragment lifecycle, and writes each emitted value into
 * the content text. The dialog never dismisses itself, so whatever the listener does decides what
 * happens after 0. show adds the fragment itself after setting DialogFragment's internal flags by
 * reflection.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxCountDown;
import com.lang.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;

public class TimeCountdownDialog extends BaseDialogFragment<DialogTimeCountdownBinding> {

    /**
     * Optional. If it is still null when 0 arrives, the countdown simply ends with 0 on screen.
     */
    private onButtonLister buttonListener;

    public void setOnButtonListener(onButtonLister buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_time_countdown;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle bundle) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setCancelable(false);
        }
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed. After
        // that, no further emission touches the binding or calls the listener.
        RxCountDown.countdown(5)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        // Values arrive as Object and are cast to Integer, so the stream must emit
                        // Integer values or this line throws ClassCastException.
                        showCountdown((Integer)object);
                    }

                    public void showCountdown(Integer time) {
                        getBinding().tvContent.setText(String.valueOf(time));

                        // Only the value 0 fires the listener. It is called on the subscriber's
                        // thread, once for each 0 emitted.
                        if (time == 0) {
                            if (buttonListener!=null){
                                buttonListener.onButtonClick();
                            }
                        }
                    }

                });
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
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets the private not-dismissed and shown-by-me flags as the base show would, then
            // adds the fragment with a state-loss tolerant commit. Any exception is only logged,
            // and then nothing is added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            //使用commitAllowingStateLoss，避免出现java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState错误
            ft.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Called from the countdown subscriber when 0 arrives, not from any view click in this dialog.
     */
    public  interface onButtonLister {

         void onButtonClick();
    }
}
