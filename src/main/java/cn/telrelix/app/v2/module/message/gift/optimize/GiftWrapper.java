/*
 * Bus event posted by GiftClassTestFragment when an item is chosen, holding the item itself.
 */
package cn.telrelix.app.v2.module.message.gift.optimize;

import com.lang.common.model.KeyBoardInfo;

/**
 * 总线事件：礼物键盘的一页上选中了这一项（礼物或背包物品）
 */
public class GiftWrapper {
    public KeyBoardInfo keyBoardInfo;

    public GiftWrapper(KeyBoardInfo keyBoardInfo) {
        this.keyBoardInfo = keyBoardInfo;
    }
}
