// Stand-in for Play Billing's shared result constants (not served here).
package com.android.billingclient.api;

import app.billing.BillingResult;

public class g_2 {
    public static final BillingResult m = new BillingResult(-1, "Billing service is not connected");
}
