/*
 * Keeps a mutable list of Disposable subscriptions. addSubscription, closeAllSubscriptions and
 * release each pass this holder to the matching static helper in SubscriptionOwnerDefaults, which
 * can reach the list through getSubscriptions.
 */
package viewtree;

import java.util.ArrayList;
import java.util.List;

import disposables.Disposable;
import subscriptions.SubscriptionOwner;
import subscriptions.SubscriptionOwnerDefaults;

public final class SubscriptionHolder implements SubscriptionOwner {
    public final List<Disposable> subscriptions = new ArrayList<>();

    @Override
    public void addSubscription(Disposable subscription) {
        SubscriptionOwnerDefaults.addSubscription(this, subscription);
    }

    @Override
    public void closeAllSubscriptions() {
        SubscriptionOwnerDefaults.closeAllSubscriptions(this);
    }

    @Override
    public List<Disposable> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public void release() {
        SubscriptionOwnerDefaults.release(this);
    }
}
