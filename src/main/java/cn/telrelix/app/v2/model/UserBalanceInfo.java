package cn.telrelix.app.v2.model;

/**
 * The user's wallet: coins in all, coins that can be spent now, diamonds and points.
 */
public class UserBalanceInfo {
    public double coin;
    public double canUserCoin;
    public double diamond;
    public float point;
}
