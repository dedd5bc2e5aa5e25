// Stand-in for RevenueCat Purchases: a billing stand-in that answers unpaid; only a test's own call makes a purchase or entitlement succeed.
package com.revenuecat.purchases;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Purchases {
    public static Purchases sharedInstance;
    public static LogLevel logLevel;

    public final PurchasesConfiguration configuration;
    /** Offerings by id; empty until a caller fills it. */
    public final Map<String, Offering> offerings = new HashMap<>();
    /** Active entitlements by id; empty unless a test grants one. */
    public final Map<String, EntitlementInfo> activeEntitlements = new HashMap<>();
    public boolean approveNextPurchase;

    public Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /** The first configuration makes the shared instance; later calls keep it (and its catalogue). */
    public static Purchases configure(PurchasesConfiguration configuration) {
        if (sharedInstance == null) {
            sharedInstance = new Purchases(configuration);
        } else {
            Log.w("Purchases", "Purchases instance already set");
        }
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.");
        }
        return sharedInstance;
    }

    public void addOffering(String offeringId, Offering offering) {
        offerings.put(offeringId, offering);
    }

    /** Test hook: the next purchasePackage completes, with a transaction of that package's product. */
    public void approveNextPurchaseForTest() {
        approveNextPurchase = true;
    }

    /** Test hook: makes the entitlement active, so a restore finds it. */
    public void grantEntitlementForTest(String id) {
        activeEntitlements.put(id, new EntitlementInfo());
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offerings answer = new Offerings(new HashMap<>(offerings));
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(answer));
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        CustomerInfo answer = customerInfo();
        new Handler(Looper.getMainLooper()).post(() -> callback.onReceived(answer));
    }

    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        boolean approved = approveNextPurchase;
        approveNextPurchase = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                callback.onCompleted(new StoreTransaction(Collections.singletonList(packageToPurchase.getProduct().getId())), customerInfo());
            } else {
                callback.onError(new PurchasesError("Payment not completed"), false);
            }
        });
    }

    public CustomerInfo customerInfo() {
        return new CustomerInfo(new EntitlementInfos(new HashMap<>(activeEntitlements)));
    }
}
