package cn.telrelix.app.v2.model;

/**
 * Coins just spent, to take from the shown balance.
 */
public class EventCoinCount {
    public double coinCount;
}
