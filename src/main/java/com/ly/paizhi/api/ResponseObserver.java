package com.ly.paizhi.api;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber of one request. Each response reaches onSuccess whatever its code: the presenters read
 * the code themselves (1 success, 10 and 11 a lost session). A failed request (no connection, an
 * HTTP error, a body that can't be read) reaches onError, which the presenters override to tell
 * their view; here it is only logged.
 */
public abstract class ResponseObserver<T> extends Subscriber<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(getClass().getSimpleName(), "request failed", e);
    }

    @Override
    public void onCompleted() {
    }
}
