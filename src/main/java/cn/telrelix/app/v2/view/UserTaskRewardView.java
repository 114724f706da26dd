package cn.telrelix.app.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

/**
 * A full-screen overlay that announces a task reward: the amount grows in the middle of the
 * screen and fades away; the caller's listener hears when it is over.
 */
public class UserTaskRewardView extends FrameLayout {
    private final TextView moneyText;

    public UserTaskRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        moneyText = new TextView(context);
        moneyText.setTextSize(30);
        moneyText.setTextColor(ContextCompat.getColor(context, R.color.color_C6A433));
        addView(moneyText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** {@code type} is the kind of reward (1: a task reward); each kind looks the same. */
    public UserTaskRewardView(Context context, int type) {
        this(context, (AttributeSet) null);
    }

    public void startReward(String money, Animator.AnimatorListener listener) {
        moneyText.setText("+" + money + "元");
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(moneyText, SCALE_X, 0.5f, 1.3f),
                ObjectAnimator.ofFloat(moneyText, SCALE_Y, 0.5f, 1.3f),
                ObjectAnimator.ofFloat(this, ALPHA, 1f, 1f, 0f));
        set.setDuration(1500);
        set.addListener(listener);
        set.start();
    }
}
