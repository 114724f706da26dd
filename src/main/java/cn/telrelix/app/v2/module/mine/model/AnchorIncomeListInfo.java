package cn.telrelix.app.v2.module.mine.model;

import java.util.List;

/**
 * A page of the anchor's earnings.
 */
public class AnchorIncomeListInfo {
    public List<AnchorEarningsInfo> content;
}
