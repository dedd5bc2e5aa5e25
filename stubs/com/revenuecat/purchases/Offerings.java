// Stand-in for RevenueCat Offerings.
package com.revenuecat.purchases;

import java.util.Map;

public class Offerings {
    public final Map<String, Offering> all;

    public Offerings(Map<String, Offering> all) {
        this.all = all;
    }

    /** Null when there is no offering with this id. */
    public Offering get(String identifier) {
        return all.get(identifier);
    }
}
