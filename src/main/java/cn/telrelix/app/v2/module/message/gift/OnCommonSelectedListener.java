/*
 * Reports the item chosen on the gift keyboard; CommonPagerAdapter passes the item's index across
 * all pages as position.
 */
package cn.telrelix.app.v2.module.message.gift;

import com.lang.common.model.KeyBoardInfo;

/**
 * 礼物键盘上选中了一项
 */
public interface OnCommonSelectedListener {
    void onSelected(KeyBoardInfo keyBoardInfo, int position);
}
