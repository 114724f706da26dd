package cn.telrelix.app.v2.module.mine.model;

/**
 * An earning of the anchor; allsum is the sum of the queried days.
 */
public class AnchorEarningsInfo {
    public String source;
    public String nickname;
    public double amount;
    public String createdDate;
    public double allsum;
}
