/*
 * Adapts an Rx Subscriber so subclasses handle only events; errors are logged and completion is
 * ignored.
 */
package com.ly.paizhi.api;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber of RxBus events: each event reaches onEvent.
 */
public abstract class EventSubscriber<T> extends Subscriber<T> {

    protected abstract void onEvent(T event);

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
        // After onError, Rx ends this subscription, so no later events reach onEvent.
        Log.e(getClass().getSimpleName(), "event failed", e);
    }

    @Override
    public void onCompleted() {
    }
}
