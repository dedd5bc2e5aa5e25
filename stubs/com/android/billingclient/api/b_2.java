// Stand-in for Play Billing's client implementation (not served here).
package com.android.billingclient.api;

import app.billing.PurchasesBroadcast;
import events.EventParam;

public class b_2 {
    public final EventParam f = new EventParam("BillingClient", null);
    public final Broadcasts d = new Broadcasts();

    public b_2(PurchasesBroadcast.Listener listener) {
        d.c = new PurchasesBroadcast(listener);
    }

    public static class Broadcasts {
        public Object c;
    }
}
