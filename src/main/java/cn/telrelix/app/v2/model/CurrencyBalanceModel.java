package cn.telrelix.app.v2.model;

/**
 * One currency of the wallet: all of it, what can be spent, and how many make one yuan.
 */
public class CurrencyBalanceModel {
    public String balance;
    public String canUse;
    public String ratio;

    public String getBalance() {
        return balance;
    }

    public String getCanUse() {
        return canUse;
    }

    public String getRatio() {
        return ratio;
    }
}
