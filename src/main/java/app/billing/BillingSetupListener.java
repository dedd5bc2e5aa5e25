/*
 * Callback pair: billing setup finished with a BillingResult, and service disconnected.
 */
package app.billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
