package com.netease.nim.uikit.model;

/**
 * Changes to a friend: the remark name.
 */
public class UserInfoRequestBean {
    public String alias;

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
