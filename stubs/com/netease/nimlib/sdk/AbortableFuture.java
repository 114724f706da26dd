package com.netease.nimlib.sdk;

/** Stand-in for the IM SDK (not served): a pending result that may be called off (login). */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
