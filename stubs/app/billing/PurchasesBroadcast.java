// Stand-in for Play Billing's purchases-updated broadcast holder (not served here).
package app.billing;

import java.util.List;

public class PurchasesBroadcast {
    public final Listener listener;

    public PurchasesBroadcast(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }
}
