package com.netease.nim.uikit.model;

/**
 * A row of the chat settings page.
 */
public class SettingInfo {
    public int id;
    public String name;
    public String rightContent;
    public boolean isSelect;
    public boolean isShowLine;
    public int selectStatus;
}
