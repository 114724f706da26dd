package cn.telrelix.app.v2.module.message.model;

/**
 * Go to the waiting users of the message tab.
 */
public class SendWaitOrderEvent {
}
