package b.d;

import rx.functions.Func1;

/** Stand-in: the obfuscated name of RxJava 1's Func1 (a = call); hands on to the real one. */
public abstract class p<T, R> implements Func1<T, R> {

    public abstract R a(T t);

    @Override
    public final R call(T t) {
        return a(t);
    }
}
