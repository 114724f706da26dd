package cn.telrelix.app.v2.anchor.model;

/**
 * The unread count of system messages.
 */
public class SystemMessageModel {
    public int messageCount;

    public SystemMessageModel(int messageCount) {
        this.messageCount = messageCount;
    }
}
