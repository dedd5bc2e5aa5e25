// Stand-in for RevenueCat CustomerInfo.
package com.revenuecat.purchases;

public class CustomerInfo {
    public final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
