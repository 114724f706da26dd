package com.netease.nim.uikit.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A message was sent from outside the chat screen; the chat shows it.
 */
public class RefreshMessageEvent {
    public IMMessage mIMMessage;
}
