/*
 * Draggable floating window view for a video call that hosts the call's surface renderer.
 * setSurface moves the renderer from wherever it is attached into the inflated video container,
 * flags the call as minimised in AVChatProfile and sends the current activity's task to the
 * background. setParams must supply the window's layout params before any touch arrives, because
 * onTouchEvent and updateViewPosition read and rewrite them to drag the window through the
 * WindowManager. A tap, meaning a touch that ends within the touch slop, fires the dismiss
 * callback, clears the minimised flag when a callback is set, and reopens the video call activity
 * through ARouter.
 */
package cn.telrelix.app.v2.module.rom;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.call.AVChatProfile;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

public class AVCallFloatView extends FrameLayout {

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

    public ViewGroup parent;
    public ViewGroup videoGroup;
    private TextView stateTime;

    private AVChatSurfaceViewRenderer            renderer;

    public AVCallFloatView(Context context , AVChatSurfaceViewRenderer renderer) {
        super(context);
        this.renderer = renderer;
        initView();
    }

    /**
     * Inflates the floating layout with no parent and then adds it as this view's child. The time
     * label and the video container are then looked up on the inflated view.
     */
    private void initView() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.float_window_layout, null);
        addView(view);
        stateTime = view.findViewById(R.id.stateTime);
        videoGroup = view.findViewById(R.id.float_video_window);
    }

    public void setSurface() {
        // A view can have only one parent, so the renderer is detached from its current container
        // before videoGroup adds it. Adding it while it is still attached throws
        // IllegalStateException.
        if (renderer != null && renderer.getParent() != null) {
            ViewGroup viewParent = (ViewGroup) renderer.getParent();
            if (viewParent != null) {
                viewParent.removeView(renderer);
            }
        }
        // The minimised flag is set only when the container exists, but the task is sent to the
        // background in every case.
        if (videoGroup != null) {
            videoGroup.addView(renderer);
            AVChatProfile.getInstance().setSmallAVChat(true);
        }
        MyApplication.getInstance().currentActivity.moveTaskToBack(true);
    }


    @Override
    public void removeView(View view) {
        // Besides removing the given child, this also takes the renderer out of videoGroup if it
        // is still attached, so another container can add it afterwards.
        super.removeView(view);
        if (renderer != null && renderer.getParent() != null) {
            if (videoGroup != null) {
                videoGroup.removeView(renderer);
            }
        }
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
                // Records the window's starting position and the finger's raw screen position,
                // which the move and up branches measure against. xInScreen is reset too, so a
                // touch with no move compares equal to the down point and counts as a tap.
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
                // Measures the whole gesture from down to the last move. With a slop of 8 px, a
                // drag that ends 5 px right and 3 px down still counts as a tap.
                if (Math.abs(xDownInScreen - xInScreen) <= mTouchSlop && Math.abs(yDownInScreen - yInScreen) <= mTouchSlop) {
                    if (dissVoiceCallBack != null) {
                        dissVoiceCallBack.dissWindow();
                        AVChatProfile.getInstance().setSmallAVChat(false);
                    }
                    ARouter.getInstance().build("/activity/VideoCallActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                }

                break;
            }
            default:
                break;
        }

        // Consumes every event so that, once ACTION_DOWN is accepted, this view keeps receiving
        // the move and up events of the same gesture.
        return true;
    }


    public void setDissVoiceCallBack(DissVoiceCallBack dissVoiceCallBack) {
        this.dissVoiceCallBack = dissVoiceCallBack;
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // The new position is the start position with the finger offset applied: the horizontal
        // offset is subtracted and the vertical one added. From x 100, y 300, a finger moving from
        // (200, 400) to (230, 450) gives x 70 and y 350.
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
