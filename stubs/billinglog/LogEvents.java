// Stand-in for Play Billing's log-event builder (not served here).
package billinglog;

import app.billing.BillingResult;

public class LogEvents {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public LogEvents(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static LogEvents create(int reason, int operation, BillingResult result) {
        return new LogEvents(reason, operation, result);
    }
}
