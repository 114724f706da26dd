package cn.telrelix.app.v2.model;

/**
 * The wallet changed: the balance is read again.
 */
public class EventRecharge {
}
