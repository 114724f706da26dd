/*
 * Non-cancellable age notice with the close icon hidden, so one of its two buttons must be
 * pressed: exit dismisses and calls onExit, and the confirm button only dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

/**
 * 未成年人保护提示：未满 18 岁的用户退出应用
 */
public class YoungsterDialog extends HintDialog {
    private OnYoungsterLister youngsterListener;

    @Override
    void setup() {
        setCancelable(false);
        ivClose.setVisibility(android.view.View.GONE);
        setTexts("未成年人保护", "本应用仅向年满18周岁的用户提供服务，未成年人请退出", "退出应用", "我已满18岁");
    }

    @Override
    void onLeft() {
        dismissAllowingStateLoss();
        // Dismissed first; leaving the app is left to the listener.
        if (youngsterListener != null) youngsterListener.onExit();
    }

    @Override
    void onRight() {
        dismissAllowingStateLoss();
    }

    public void setYoungsterListener(OnYoungsterLister youngsterListener) {
        this.youngsterListener = youngsterListener;
    }

    public interface OnYoungsterLister {
        void onExit();
    }
}
