package com.netease.nimlib.sdk.uinfo.model;

/** Stand-in for the IM SDK (not served): a user card. */
public interface NimUserInfo {
    String getAccount();

    String getAvatar();
}
