/*
 * Plays queued gift images one at a time over the current activity's decor view. playingView is
 * the busy flag these methods share: addQueueGift starts playback only while it is null, and each
 * animation's end removes its view and calls playNext again. clearGroup empties the queue and
 * removes the view at once.
 */
package cn.telrelix.app.v2.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.telrelix.app.v2.model.GiftInfo;

import com.lang.common.base.BaseApplication;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.image.ImageDisplayHelper;

import java.util.LinkedList;

/**
 * 礼物大图动画：依次在当前页面上放大显示礼物
 */
public class BigGiftAnimUtil {
    private static BigGiftAnimUtil mInstance;
    private final LinkedList<GiftInfo> queue = new LinkedList<>();
    /**
     * Non-null while a gift view is on screen; removePlaying sets it back to null.
     */
    private View playingView;

    public static synchronized BigGiftAnimUtil getInstance() {
        if (mInstance == null) {
            mInstance = new BigGiftAnimUtil();
        }
        return mInstance;
    }

    public void addQueueGift(GiftInfo giftInfo) {
        queue.add(giftInfo);
        if (playingView == null) {
            playNext();
        }
    }

    /**
     * 清空队列并移除正在播放的动画
     */
    public void clearGroup() {
        queue.clear();
        removePlaying();
    }

    private void removePlaying() {
        if (playingView != null && playingView.getParent() != null) {
            ((ViewGroup) playingView.getParent()).removeView(playingView);
        }
        playingView = null;
    }

    private void playNext() {
        Activity activity = BaseApplication.getInstance().currentActivity;
        // The gift is polled before the activity check, so with no current activity it is dropped,
        // and playback stays idle until the next addQueueGift.
        GiftInfo giftInfo = queue.poll();
        if (giftInfo == null || activity == null) {
            return;
        }
        ImageView imageView = new ImageView(activity);
        int size = UiUtil.dip2px(200);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(imageView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        ImageDisplayHelper.getInstance().loadImage(activity, giftInfo.iconUrl, imageView);
        playingView = imageView;
        AnimatorSet set = new AnimatorSet();
        // Over 2000 ms the image grows from 30% to full size in the first half and then holds,
        // while it fades in and back out.
        set.playTogether(ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.3f, 1f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.3f, 1f, 1f),
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f, 0f));
        set.setDuration(2000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After clearGroup, or once another gift is showing, playingView no longer points
                // at this view, so the old animation's end neither removes the new view nor starts
                // a second chain.
                if (playingView == imageView) {
                    removePlaying();
                    playNext();
                }
            }
        });
        set.start();
    }
}
