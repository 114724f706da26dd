package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): start-up options. */
public class SDKOptions {
    public String appKey;
}
