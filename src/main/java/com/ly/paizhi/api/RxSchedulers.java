package com.ly.paizhi.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one transformer of the app: work on the io threads, results on the main thread. The code
 * calls it under four names.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return ioToMain();
    }

    public static <T> Observable.Transformer<T, T> ioMain() {
        return ioToMain();
    }

    public static <T> Observable.Transformer<T, T> mainThread() {
        return ioToMain();
    }
}
