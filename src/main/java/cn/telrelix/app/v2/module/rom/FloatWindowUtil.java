/*
 * Process-wide owner of the audio call's floating window, reached through getInstance.
 * isWindowDismiss tracks whether a window is currently shown, so showWindow and dismissWindow each
 * act once per show and dismiss cycle. showWindow builds an AudioFloatWindow through the
 * FloatWindow library under the tag audio and wires the window's tap callback to dismissWindow.
 * dismissWindow destroys that same tag and clears the minimised flag in AVChatProfile.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.module.call.AVChatProfile;
import cn.telrelix.app.v2.module.call.VideoCallActivity;

import com.lang.common.log.LogUtils;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.yhao.floatwindow.FloatWindow;

public class FloatWindowUtil {
    private AudioFloatWindow audioFloatWindow = null;
    private boolean isWindowDismiss = true;

    private static FloatWindowUtil instance;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static FloatWindowUtil getInstance() {
        if (instance == null) {
            synchronized (FloatWindowUtil.class) {
                if (instance == null) {
                    instance = new FloatWindowUtil();
                }
            }
        }
        return instance;
    }


    public void showWindow(Context context, AVChatSurfaceViewRenderer renderer) {
        if (!isWindowDismiss) {
            Log.e("", "view is already added here");
            return;
        }
        // A window is created only in the audio case, with no renderer. When a renderer is passed,
        // the method returns without changing isWindowDismiss.
        if (renderer == null) {
            isWindowDismiss = false;
            audioFloatWindow = new AudioFloatWindow(context);
            audioFloatWindow.setIsShowing(true);
            audioFloatWindow.setDissVoiceCallBack(() -> dismissWindow());

            FloatWindow
                    .with(MyApplication.appContext)
                    .setView(audioFloatWindow)
                    .setWidth(0, 0.4f)
                    .setHeight(0, 0.2f)
                    .setX(0, 0.8f)
                    .setY(1, 0.3f)
                    .setMoveType(3, 50, 50)
                    .setMoveStyle(500, new BounceInterpolator())
                    .setDesktopShow(true)
                    .setTag("audio")
                    .build();
            // The params are read after build(), so the drag handler in AudioFloatWindow edits the
            // params of the window the library built. A touch before this line would find no
            // params set.
            audioFloatWindow.setParams((WindowManager.LayoutParams) audioFloatWindow.getLayoutParams());
        }
    }

    public void setStateTime(long startTime){
        if (audioFloatWindow!=null){
               audioFloatWindow.setStateTime(startTime);
        }
    }

    public void dismissWindow() {
        try {


            if (isWindowDismiss) {
                Log.e("", "window can not be dismiss cause it has not been added");
                return;
            }
            // If the current activity is a VideoCallActivity that is finishing or destroyed, the
            // method returns early and leaves isWindowDismiss false, so the window stays recorded
            // as shown.
            if (MyApplication.getInstance().currentActivity instanceof VideoCallActivity) {
                VideoCallActivity activity = (VideoCallActivity) MyApplication.getInstance().currentActivity;
                if (activity.isDestroyed() || activity.isFinishing() ){
                    return;
                }
            }
            isWindowDismiss = true;
            if (audioFloatWindow != null) {
                audioFloatWindow.setIsShowing(false);
                AVChatProfile.getInstance().setSmallAVChat(false);
                // Destroys the window by the same tag, audio, that showWindow used. Any exception
                // along the way is logged and swallowed.
                FloatWindow.destroy("audio");
            }
        }catch (Exception e){
            LogUtils.e(e);
        }
    }
}
