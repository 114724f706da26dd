/*
 * One gift-for-headline record: giver, receiver, gift, slogan and time, as LotBarFragment renders
 * them in a row.
 */
package cn.telrelix.app.v2.module.fingerweb.model;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;

/**
 * 缘吧上的一条：谁送给谁什么礼物，附一句话
 */
public class LotBarInfo {
    public UserInfo from;
    public UserInfo to;
    public GiftInfo gift;
    public String slogan;
    public String createdDate;
}
