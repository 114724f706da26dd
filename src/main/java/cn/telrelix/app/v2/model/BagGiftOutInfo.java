package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * The user's bag.
 */
public class BagGiftOutInfo {
    public List<BagGiftInfo> bagGiftInfoList;
}
