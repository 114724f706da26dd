package com.lang.common.retrofit;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server call: the payload arrives in onNext; by default a failure is logged, with
 * the server's message for an {@link ApiException}.
 */
public class HttpSubscriber<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e instanceof ApiException ? ((ApiException) e).getErrMsg() : e.toString();
        Log.e("HttpSubscriber", msg, e);
    }

    @Override
    public void onComplete() {
    }
}
