/*
 * Receives the result of restoring purchases and stores every active entitlement through the
 * CoinsManager. When at least one entitlement is active, it saves each identifier, refreshes the
 * shop if the owning activity is exactly ShopActivity, and shows a success toast. A null or empty
 * entitlement set shows a nothing-to-restore toast, and an error shows a generic error toast.
 */
package app.packlist;

import android.widget.Toast;

import com.meldaria.animequizgame.R;
import com.meldaria.animequizgame.ShopActivity;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Map;

public class RestorePurchasesCallback implements ReceiveCustomerInfoCallback {

    public final CoinsManager shop;

    public RestorePurchasesCallback(CoinsManager shop) {
        this.shop = shop;
    }

    @Override
    public void onError(PurchasesError error) {
        int resMessage = R.string.error;
        Toast.makeText(shop.activity, resMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        EntitlementInfos entitlementInfos = customerInfo.getEntitlements();
        if (entitlementInfos != null) {
            Map<String, EntitlementInfo> entitlements = entitlementInfos.getActive();
            if (entitlements != null && entitlements.size() > 0) {
                // The keys of the active map are entitlement identifiers, passed to savePurchase
                // one by one.
                for (String entitlement : entitlements.keySet()) {
                    shop.savePurchase(entitlement);
                }
                // Class equality means a subclass of ShopActivity is not refreshed.
                if (shop.activity.getClass() == ShopActivity.class) {
                    ((ShopActivity) shop.activity).refreshShop();
                }
                Toast.makeText(shop.activity, R.string.successfully, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(shop.activity, R.string.nothing_to_restore, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(shop.activity, R.string.nothing_to_restore, Toast.LENGTH_LONG).show();
        }
    }
}
