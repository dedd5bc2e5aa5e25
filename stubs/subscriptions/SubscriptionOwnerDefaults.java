// Stand-in for the layout SDK's default bodies of SubscriptionOwner (not served here).
package subscriptions;

import disposables.Disposable;

public final class SubscriptionOwnerDefaults {
    public static void addSubscription(SubscriptionOwner owner, Disposable subscription) {
        owner.getSubscriptions().add(subscription);
    }

    public static void closeAllSubscriptions(SubscriptionOwner owner) {
        for (Disposable subscription : owner.getSubscriptions()) {
            subscription.close();
        }
        owner.getSubscriptions().clear();
    }

    public static void release(SubscriptionOwner owner) {
        closeAllSubscriptions(owner);
    }
}
