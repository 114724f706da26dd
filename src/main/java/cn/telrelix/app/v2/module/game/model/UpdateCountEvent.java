package cn.telrelix.app.v2.module.game.model;

import cn.telrelix.app.v2.model.BagGiftInfo;

/**
 * Bag items given away, to take from the shown count.
 */
public class UpdateCountEvent {
    public BagGiftInfo bagGiftInfo;
    public int count;
}
