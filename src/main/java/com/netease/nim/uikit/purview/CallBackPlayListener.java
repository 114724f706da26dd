/*
 * Reports, game by game, whether SendAuth.allowPlayGame permits it in the conversation.
 */
package com.netease.nim.uikit.purview;

/**
 * 会话里允许玩的小游戏
 */
public interface CallBackPlayListener {
    void allowPlayGame(boolean goldenEgg, boolean openBox, boolean turntable, boolean luckyGift);
}
