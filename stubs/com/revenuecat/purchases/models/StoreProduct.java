// Stand-in for RevenueCat StoreProduct.
package com.revenuecat.purchases.models;

public class StoreProduct {
    public final String id;
    public final Price price;

    public StoreProduct(String id, Price price) {
        this.id = id;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public Price getPrice() {
        return price;
    }
}
