package cn.telrelix.app.v2.model;

import java.util.List;

/**
 * The gift catalogue.
 */
public class GiftOutInfo {
    public List<GiftInfo> giftInfoList;
}
