/*
 * Callback for SendAuth.getUserInfo with two separate reports: the relationship and names, and the
 * peer's status such as level, online state and distance.
 */
package com.netease.nim.uikit.purview;

/**
 * 私聊对方的资料与状态
 */
public interface GetConcernListener {
    void getValidState(boolean valid, boolean anchor, String name, String headerImg, String myHeaderImg, double relationPoint, String tags);

    void getUserState(boolean anchor, int level, boolean payed, String online, String location, double distance, boolean headerImgReal);
}
