/*
 * Receives the index and the text of the option picked in CommonUtil's picker.
 */
package com.netease.nim.uikit.business.session.activity;

/**
 * 选择器确定时选中的位置与文字
 */
public interface FiltrateListerAnchor {
    void onSure(int position, String content);
}
