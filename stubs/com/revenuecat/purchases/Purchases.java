// Stand-in for RevenueCat Purchases: a billing stand-in that serves the catalogue file named by the system property billing.catalogue and answers unpaid; only a test's own call makes a purchase or entitlement succeed.
package com.revenuecat.purchases;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Purchases {
    public static Purchases sharedInstance;
    public static LogLevel logLevel;

    public final PurchasesConfiguration configuration;
    /** Offerings by id, read from the catalogue file. */
    public final Map<String, Offering> offerings = new HashMap<>();
    /** Active entitlements by id; empty unless a test grants one. */
    public final Map<String, EntitlementInfo> activeEntitlements = new HashMap<>();
    public boolean approveNextPurchase;

    public Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
        // Offerings come from a local file read once at construction, not fetched from
        // RevenueCat's servers as in the real SDK.
        loadCatalogue(System.getProperty("billing.catalogue"));
    }

    /** Each line of the file that is not a comment is "offering product price", in the offering's order. */
    public void loadCatalogue(String path) {
        if (path == null) {
            return;
        }
        try {
            Map<String, List<Package>> packages = new LinkedHashMap<>();
            for (String line : Files.readAllLines(Paths.get(path))) {
                String[] fields = line.trim().split("\\s+");
                // Only a "#" in the very first column marks a comment; a line without exactly
                // three fields is skipped silently.
                if (!line.startsWith("#") && fields.length == 3) {
                    packages.computeIfAbsent(fields[0], id -> new ArrayList<>())
                            .add(new Package(fields[1], new StoreProduct(fields[1], new Price(fields[2]))));
                }
            }
            packages.forEach((id, list) -> addOffering(id, new Offering(list)));
        } catch (IOException e) {
            Log.w("Purchases", "No catalogue: " + e);
        }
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
