// Stand-in for RevenueCat EntitlementInfo (callers read only the id it is filed under).
package com.revenuecat.purchases;

public class EntitlementInfo {
}
