// Stand-in for RevenueCat's acknowledge-response callback (not served here).
package com.revenuecat.purchases.google;

import app.billing.BillingResult;
import callbacks.ResultCallback;

public class BillingWrapper$acknowledge$1$1 {
    public static void a(ResultCallback callback, String purchaseToken, BillingResult result) {
        callback.onResult(result, purchaseToken);
    }
}
