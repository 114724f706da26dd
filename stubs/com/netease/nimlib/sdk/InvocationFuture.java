package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): the pending result of a call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
