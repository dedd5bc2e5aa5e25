// Stand-in for RevenueCat's acknowledge-result callback (not served here).
package callbacks;

import app.billing.BillingResult;

public interface ResultCallback {
    void onResult(BillingResult result, String purchaseToken);
}
