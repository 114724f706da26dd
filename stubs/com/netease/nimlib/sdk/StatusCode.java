package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): the login state. */
public enum StatusCode {
    UNLOGIN, LOGINED
}
