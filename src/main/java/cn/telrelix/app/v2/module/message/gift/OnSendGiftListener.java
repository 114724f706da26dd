/*
 * Callbacks from the gift keyboard to its screen: a send with its receivers and the syncYuanBar
 * flag, or an anchor's request for a gift.
 */
package cn.telrelix.app.v2.module.message.gift;

import cn.telrelix.app.v2.model.SendUserInfo;

import com.lang.common.model.KeyBoardInfo;

import java.util.List;

/**
 * 礼物键盘上点了赠送（数量已写在礼物的 sendCount 上）或主播点了请求礼物
 */
public interface OnSendGiftListener {
    void onSendSelected(KeyBoardInfo keyBoardInfo, List<SendUserInfo> sendUsers, boolean syncYuanBar);

    void onAnchorDemandGift(KeyBoardInfo keyBoardInfo, List<SendUserInfo> sendUsers);
}
