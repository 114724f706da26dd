package com.lang.common.retrofit;

import com.lang.common.log.LogUtils;
import com.lang.common.utils.ToolsHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server call: the payload arrives in onNext. By default a failure is logged, and
 * the server's message of an {@link ApiException} is shown as a toast.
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
        LogUtils.e(e);
        if (e instanceof ApiException) ToolsHelper.showToast(((ApiException) e).getErrMsg());
    }

    @Override
    public void onComplete() {
    }
}
