// Stand-in for Play Billing's purchases-query listener (not served here).
package app.billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchases(BillingResult result, List purchases);
}
