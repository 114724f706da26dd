package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the IM SDK (not served): the attachment of a custom message, kept as its JSON. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
