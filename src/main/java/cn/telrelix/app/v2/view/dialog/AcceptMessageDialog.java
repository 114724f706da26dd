/*
 * Prompt asking the user to allow push notifications, built on the shared hint layout; close,
 * cancel and allow each only forward to the listener, if one is set.
 */
package cn.telrelix.app.v2.view.dialog;

/**
 * 引导用户允许消息推送的弹窗
 */
public class AcceptMessageDialog extends HintDialog {
    private HintListener hintListener;

    @Override
    void setup() {
        setTexts("开启消息提醒", "允许接收消息推送，不错过每一条新消息", "取消", "允许");
    }

    @Override
    void onClose() {
        // Overrides the base close, so this button notifies the listener rather than dismissing by
        // itself.
        if (hintListener != null) hintListener.onClose();
    }

    @Override
    void onLeft() {
        if (hintListener != null) hintListener.onCancel();
    }

    @Override
    void onRight() {
        if (hintListener != null) hintListener.onConfirm();
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void onCancel();

        void onConfirm();

        void onClose();
    }
}
