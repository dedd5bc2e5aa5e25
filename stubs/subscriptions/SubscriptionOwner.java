// Stand-in for the layout SDK's subscription-owner interface (not served here).
package subscriptions;

import java.util.List;

import disposables.Disposable;

public interface SubscriptionOwner {
    void addSubscription(Disposable subscription);

    void closeAllSubscriptions();

    List<Disposable> getSubscriptions();

    void release();
}
