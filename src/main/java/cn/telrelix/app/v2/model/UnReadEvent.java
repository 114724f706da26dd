package cn.telrelix.app.v2.model;

/**
 * The unread message count changed.
 */
public class UnReadEvent {
    public long unReadCount;
}
