/*
 * Shows a full-screen dialog that the user cannot cancel and that plays an SVGA animation decoded
 * from an asset. onCreate picks a frameless style. initData locks cancellation and starts the
 * asynchronous decode, and the decode's completion callback installs the drawable and starts
 * playback. onResume stretches the window to the display size, and onDestroyView stops the
 * animation. show adds the fragment through its own transaction instead of calling
 * DialogFragment.show.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSplashBinding;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.log.LogUtils;
import com.lang.common.utils.UiUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.reflect.Field;

public class SplashDialog extends BaseDialogFragment<DialogSplashBinding> {

    /**
     * Assigned in initData and used by the decode callback and by onDestroyView, which checks for
     * null because the view may be destroyed before initData has run.
     */
    private SVGAImageView svgaView ;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_splash;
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
        svgaView = getBinding().svgaView;
        svgaView.setFillMode(SVGAImageView.FillMode.Backward);

        SVGAParser svgaParser = new SVGAParser(mContext);
        // Decoding runs asynchronously, so nothing plays until onComplete. If decoding fails,
        // onError does nothing and the dialog stays up with an empty view until it is dismissed
        // elsewhere.
        svgaParser.decodeFromAssets( "ic_normal_splash.svga",new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaView.setImageDrawable(drawable);
                // A loop count of 0 makes SVGAImageView repeat without end, so playback only stops
                // when onDestroyView calls stopAnimation.
                svgaView.setLoops(0);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }


    @Override
    public void updateData() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private bookkeeping fields the way the base show would: not
            // dismissed, and shown by this fragment. Reflection is needed because the fields are
            // not public. The add is then committed here. If any step throws, for example a field
            // lookup, the error is only logged and the dialog is never added.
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
     @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Sizing happens in onResume, once the dialog window exists, so the window matches the
            // full display width and height.
            params.width = UiUtil.getDisplayWidth();
            params.height = UiUtil.getDisplayHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(svgaView!=null){
            // Passing false stops playback but keeps the current frame instead of clearing the
            // view.
            svgaView.stopAnimation(false);
        }
    }
}
