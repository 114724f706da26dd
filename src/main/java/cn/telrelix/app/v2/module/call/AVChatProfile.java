/*
 * Process-wide flag telling whether the call screen is shrunk into a floating window, kept in a
 * lazily created singleton.
 */
package cn.telrelix.app.v2.module.call;

/**
 * 通话状态：通话界面是否已缩成悬浮窗
 */
public class AVChatProfile {
    private static AVChatProfile mInstance;
    private boolean smallAVChat;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized AVChatProfile getInstance() {
        if (mInstance == null) {
            mInstance = new AVChatProfile();
        }
        return mInstance;
    }

    public void setSmallAVChat(boolean smallAVChat) {
        this.smallAVChat = smallAVChat;
    }

    public boolean isSmallAVChat() {
        return smallAVChat;
    }
}
