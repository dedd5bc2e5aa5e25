// Stand-in for a Play Billing response listener (not served here).
package app.billing;

public interface ResponseListener {
    void onResponse(BillingResult result, Object value);
}
