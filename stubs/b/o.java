package b;

import rx.Subscription;

/** Stand-in: the obfuscated name of RxJava 1's Subscription; hands on to the real one. */
public abstract class o implements Subscription {

    static o of(final Subscription subscription) {
        return new o() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }
}
