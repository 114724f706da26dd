package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): the result of an asynchronous call, delivered on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
