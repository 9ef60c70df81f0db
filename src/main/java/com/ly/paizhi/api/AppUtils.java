package com.ly.paizhi.api;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the subscriptions of running requests and event listeners, so that they can be cancelled.
 */
public final class AppUtils {

    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    private AppUtils() {
    }

    public static void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /** Cancels one subscription and forgets it. */
    public static void removeSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }

    public static void unsubscribe(Subscription subscription) {
        removeSubscription(subscription);
    }

    /** Cancels all of them. */
    public static void clearSubscriptions() {
        subscriptions.clear();
    }

    public static void release() {
        clearSubscriptions();
    }
}
