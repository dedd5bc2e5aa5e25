// Stand-in for a Play Billing result listener (not served here).
package app.billing;

public interface ResultListener {
    void onResult(BillingResult result, Object value);
}
