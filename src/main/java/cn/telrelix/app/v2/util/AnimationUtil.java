/*
 * Builds one looping animator that scales and rotates a view together, so the view pulses while it
 * wobbles; each call starts another animator on the view.
 */
package cn.telrelix.app.v2.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 属性动画
 */
public class AnimationUtil {
    private static AnimationUtil mInstance;

    public static synchronized AnimationUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AnimationUtil();
        }
        return mInstance;
    }

    /**
     * 缩放加左右摇摆的抖动，一直重复
     *
     * @param scaleSmall 最小缩放
     * @param scaleLarge 最大缩放
     * @param shakeDegrees 摇摆角度
     * @param duration 一次时长
     */
    public void startShakeByProperty(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // Six keyframes give five steps per cycle: 1 to scaleSmall, up to scaleLarge, held there
        // for two steps, then back to 1. Ending on the start value lets each repeat join without a
        // jump.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleSmall, scaleLarge, scaleLarge, scaleLarge, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleSmall, scaleLarge, scaleLarge, scaleLarge, 1f);
        PropertyValuesHolder rotate = PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -shakeDegrees, shakeDegrees, -shakeDegrees, shakeDegrees, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        animator.setDuration(duration);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }
}
