/*
 * Click handler for the shop's restore button. It plays sound 1 and asks the shared Purchases
 * instance to restore, passing a RestorePurchasesCallback bound to the shop's CoinsManager, which
 * then handles the result.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.ShopActivity;
import com.revenuecat.purchases.Purchases;

public class RestorePurchasesClickListener implements View.OnClickListener {

    public final ShopActivity activity;

    public RestorePurchasesClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GameUtils.playSound(1, activity);
        CoinsManager coinsManager = activity.coinsManager;
        Purchases.getSharedInstance().restorePurchases(new RestorePurchasesCallback(coinsManager));
    }
}
