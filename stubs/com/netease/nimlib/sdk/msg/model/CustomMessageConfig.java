package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Stand-in for the IM SDK (not served): per-message switches; here only enableUnreadCount has an effect. */
public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enableUnreadCount = true;
}
