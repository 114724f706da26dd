package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Stand-in for the IM SDK (not served): the server-side content check switch (no server here: kept only). */
public class NIMAntiSpamOption implements Serializable {
    public boolean enable;
}
