package cn.telrelix.app.v2.module.message.model;

/**
 * Whether the last gift send failed.
 */
public class RewardFailEvent {
    public boolean sendFail;
}
