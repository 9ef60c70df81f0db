package b;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Stand-in: the obfuscated name under which the code uses RxJava 1's Observable. A thin subclass of the
 * real rx.Observable (io.reactivex:rxjava 1.3.8) that hands each call on to it:
 * a = compose, b = subscribe, t = map.
 */
public class g_2<T> extends Observable<T> {

    protected g_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Wraps any Observable as a g_2. */
    public static <T> g_2<T> from(final Observable<T> source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        return new g_2<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** compose */
    public <R> g_2<R> a(Transformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    /** subscribe */
    public o b(Subscriber<? super T> subscriber) {
        return o.of(subscribe(subscriber));
    }

    /** map */
    public <R> g_2<R> t(Func1<? super T, ? extends R> func) {
        return from(map(func));
    }
}
