/*
 * Caches the latest gift list and bag gift list in a shared singleton so screens can reuse them.
 * Each setter replaces the earlier value, and each getter returns null until its setter has run.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;

/**
 * 最近取到的礼物列表与背包
 */
public class GiftUtil {
    private static GiftUtil mInstance;
    private GiftOutInfo giftInfoList;
    private BagGiftOutInfo bagGiftInfoList;

    public static synchronized GiftUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GiftUtil();
        }
        return mInstance;
    }

    public GiftOutInfo getGiftInfoList() {
        return giftInfoList;
    }

    public void setGiftInfoList(GiftOutInfo giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public BagGiftOutInfo getBagGiftInfoList() {
        return bagGiftInfoList;
    }

    public void setBagGiftInfoList(BagGiftOutInfo bagGiftInfoList) {
        this.bagGiftInfoList = bagGiftInfoList;
    }
}
