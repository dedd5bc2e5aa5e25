// Stand-in for Play Billing's failure log-event builder (not served here).
package logging;

import app.billing.BillingResult;
import billinglog.LogEvents;

public class BillingLogs {
    public static LogEvents failureEvent(int reason, int operation, BillingResult result) {
        return LogEvents.create(reason, operation, result);
    }
}
