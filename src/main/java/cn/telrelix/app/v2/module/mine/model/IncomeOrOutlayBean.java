package cn.telrelix.app.v2.module.mine.model;

/**
 * Wallet records matching a query; first is their sum.
 */
public class IncomeOrOutlayBean {
    public String first;

    public String getFirst() {
        return first;
    }
}
