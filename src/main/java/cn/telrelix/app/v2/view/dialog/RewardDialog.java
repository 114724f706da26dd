/*
 * Reward hint: the five texts travel in a "texts" argument array, and setup joins subtitle, amount
 * and description into the content line. Only the right button is shown, and it calls onReward.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * 奖励弹窗：标题、副标题、金额、说明和一个领取按钮，按钮交给 OnRewardLister
 */
public class RewardDialog extends HintDialog {
    private OnRewardLister rewardListener;

    /**
     * Fragments are recreated through the public no-argument constructor, which finds the texts
     * again in the saved arguments.
     */
    public RewardDialog() {
    }

    public RewardDialog(String title, String subTitle, String amount, String content, String buttonText) {
        Bundle args = new Bundle();
        args.putStringArray("texts", new String[]{title, subTitle, amount, content, buttonText});
        setArguments(args);
    }

    @Override
    void setup() {
        String[] t = getArguments().getStringArray("texts");
        StringBuilder content = new StringBuilder(t[1]);
        // Example: subtitle "Done", amount "5" and description "" give "Done\n¥5"; an empty part
        // adds no line.
        if (!TextUtils.isEmpty(t[2])) content.append("\n¥").append(t[2]);
        if (!TextUtils.isEmpty(t[3])) content.append("\n").append(t[3]);
        // The null left text hides the left button, so onLeft is never reached from the screen.
        setTexts(t[0], content, null, t[4]);
    }

    @Override
    void onLeft() {
    }

    @Override
    void onRight() {
        if (rewardListener != null) rewardListener.onReward();
    }

    public void setRewardListener(OnRewardLister rewardListener) {
        this.rewardListener = rewardListener;
    }

    public interface OnRewardLister {
        void onReward();
    }
}
