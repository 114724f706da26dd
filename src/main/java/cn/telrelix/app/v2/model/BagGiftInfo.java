package cn.telrelix.app.v2.model;

import com.lang.common.model.KeyBoardInfo;

/**
 * An entry of the user's bag: the goods and how many are left.
 */
public class BagGiftInfo extends KeyBoardInfo {
    public String id;
    public int count;
    public GiftInfo goodsInfo;
}
