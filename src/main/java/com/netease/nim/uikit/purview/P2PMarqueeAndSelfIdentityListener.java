package com.netease.nim.uikit.purview;

/**
 * 私聊页跑马灯与自己身份的回调
 */
public interface P2PMarqueeAndSelfIdentityListener {
}
