/*
 * Draggable floating window for an audio call that shows a running call timer. Constructing it
 * inflates the layout and immediately calls setSurface, which flags the call as minimised and
 * sends the current activity's task to the background. setParams must supply the window's layout
 * params before the first touch. A tap that ends within the touch slop calls the dismiss callback
 * and opens the video call activity through ARouter, and clearing the minimised flag is left to
 * whoever handles that callback.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.AVChatProfile;

import com.alibaba.android.arouter.launcher.ARouter;

public class AudioFloatWindow extends FrameLayout {

    private static final String TAG = "AVCallFloatView";
    private float                 xInView; // 按下时悬浮窗的x坐标
    private float                 yInView; // 按下时悬浮窗的y坐标
    private float                 xInScreen; // 触摸点相对于屏幕左上角x坐标
    private float                 yInScreen; // 触摸点相对于屏幕左上角y坐标
    private float                 xDownInScreen; // 按下时，触摸点相对于屏幕左上角x坐标
    private float                 yDownInScreen; // 按下时，触摸点相对于屏幕左上角y坐标
    private boolean isShowing   = false;
    private WindowManager         windowManager      = null;
    private WindowManager.LayoutParams mParams       = null;
    private DissVoiceCallBack dissVoiceCallBack;

    private Chronometer stateTime;

    public AudioFloatWindow(Context context ) {
        super(context);
        initView();
    }

    private void initView() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The layout must contain a Chronometer with the id stateTime, because setStateTime and
        // removeView both rely on finding it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.audio_float_window_view, null);
        stateTime = view.findViewById(R.id.stateTime);
        addView(view);
        setSurface();
    }

    /**
     * A Chronometer's base is on the SystemClock.elapsedRealtime timebase, so passing the call's
     * start in that clock shows time already elapsed. A start 65 s ago displays 01:05 and keeps
     * counting.
     */
    public void setStateTime(long stateTime) {
         this.stateTime.setBase(stateTime);
         this.stateTime.start();
    }

    public void setSurface() {
        AVChatProfile.getInstance().setSmallAVChat(true);
        MyApplication.getInstance().currentActivity.moveTaskToBack(true);
    }


    @Override
    public void removeView(View view) {
        // The timer is stopped before the child is removed, so it stops ticking once the window
        // content goes away.
        stateTime.stop();
        super.removeView(view);
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;

    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Starting window position and raw finger position for the drag. A touch with no
                // move leaves the current point equal to the down point, which the up branch
                // counts as a tap.
                xInView = mParams.x;
                yInView = mParams.y;

                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // 手指移动的时候更新小悬浮窗的位置
                updateViewPosition();

                break;
            }
            case MotionEvent.ACTION_UP: {
                // 如果手指离开屏幕时，与按下位置的偏移在 touch slop 以内，则视为触发了单击事件。
                int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(xDownInScreen - xInScreen) <= mTouchSlop && Math.abs(yDownInScreen - yInScreen) <= mTouchSlop) {
                    if (dissVoiceCallBack != null) {
                        dissVoiceCallBack.dissWindow();
                    }
                    ARouter.getInstance().build("/activity/VideoCallActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                }

                break;
            }
            default:
                break;
        }

        return true;
    }


    public void setDissVoiceCallBack(DissVoiceCallBack dissVoiceCallBack) {
        this.dissVoiceCallBack = dissVoiceCallBack;
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // Same arithmetic as the video window: the horizontal finger offset is subtracted and the
        // vertical one added. For example, x 50 with a 20 px rightward drag becomes 30.
        mParams.x = (int) (xInView - (xInScreen - xDownInScreen));
        mParams.y = (int) (yInView + (yInScreen - yDownInScreen));
        Log.e(TAG, "x  " + mParams.x + "   y  " + mParams.y);
        // 手指移动的时候更新小悬浮窗的位置
        windowManager.updateViewLayout(this, mParams);

    }

    public interface DissVoiceCallBack {
        void dissWindow();

    }
}
