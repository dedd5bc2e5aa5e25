// Stand-in for RevenueCat EntitlementInfos.
package com.revenuecat.purchases;

import java.util.Map;

public class EntitlementInfos {
    public final Map<String, EntitlementInfo> active;

    public EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = active;
    }

    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
