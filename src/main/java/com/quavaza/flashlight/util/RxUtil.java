/*
 * Unsubscribes only a non-null, still active subscription; null or repeated calls do nothing.
 */
package com.quavaza.flashlight.util;

import rx.Subscription;

public class RxUtil {

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
