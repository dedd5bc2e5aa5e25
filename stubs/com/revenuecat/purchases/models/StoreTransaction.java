// Stand-in for RevenueCat StoreTransaction.
package com.revenuecat.purchases.models;

import java.util.List;

public class StoreTransaction {
    public final List<String> productIds;

    public StoreTransaction(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getProductIds() {
        return productIds;
    }
}
