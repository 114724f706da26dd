package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): result codes of its calls. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNAUTHORIZED = 302;
    int RES_EXCEPTION = 1000;
}
