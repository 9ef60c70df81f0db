package com.ly.paizhi.api;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus: post sends an event to every listener of its class.
 */
public final class RxBus {

    private static final RxBus instance = new RxBus();

    private Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getDefault() {
        return instance;
    }

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /** Ends every listener; later listeners get a new bus. */
    public synchronized void clear() {
        bus.onCompleted();
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public void release() {
        clear();
    }
}
