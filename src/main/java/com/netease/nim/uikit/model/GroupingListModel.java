package com.netease.nim.uikit.model;

/**
 * A friend group of the user.
 */
public class GroupingListModel {
    public String id;
    public String name;
}
