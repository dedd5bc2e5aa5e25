/*
 * Receives store offerings for a CoinsDialog and fills in its three purchase buttons. Packages 0,
 * 1 and 2 of the offering named by offeringId are labeled 400, 1500 and 3000 coins, each with its
 * formatted store price, and each gets the matching buy listener. The buttons become visible only
 * after all three are set up. A missing offering or an offerings error switches the dialog to the
 * connect-to-internet notice and stops the loading bar.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.R;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.List;

public class CoinsOfferingsCallback implements ReceiveOfferingsCallback {
    public final CoinsDialog dialog;
    public final String offeringId;

    public CoinsOfferingsCallback(CoinsDialog dialog, String offeringId) {
        this.dialog = dialog;
        this.offeringId = offeringId;
    }

    @Override
    public void onReceived(Offerings offerings) {
        // A null result means the chosen offering does not exist, which is handled in the else
        // branch like a network failure.
        if (offerings.get(offeringId) != null) {
            List<Package> packages = offerings.get(offeringId).getAvailablePackages();
            // With fewer than three packages, packages.get throws before the visibility calls run.
            // The catch then leaves every purchase button hidden and the loading bar visible.
            try {
                dialog.buyCoinsButton1.setText(dialog.activity.getString(R.string.buy_coins, 400,
                        packages.get(0).getProduct().getPrice().getFormatted()));
                dialog.buyCoinsButton1.setOnClickListener(new BuyCoins400Listener(dialog, packages));
                dialog.buyCoinsButton2.setText(dialog.activity.getString(R.string.buy_coins, 1500,
                        packages.get(1).getProduct().getPrice().getFormatted()));
                dialog.buyCoinsButton2.setOnClickListener(new BuyCoins1500Listener(dialog, packages));
                dialog.buyCoinsButton3.setText(dialog.activity.getString(R.string.buy_coins, 3000,
                        packages.get(2).getProduct().getPrice().getFormatted()));
                dialog.buyCoinsButton3.setOnClickListener(new BuyCoins3000Listener(dialog, packages));
                dialog.buyCoinsButton1.setVisibility(View.VISIBLE);
                dialog.buyCoinsButton2.setVisibility(View.VISIBLE);
                dialog.buyCoinsButton3.setVisibility(View.VISIBLE);
                // While ads are still on, the notice text gets a leading plus sign and is shown.
                // With ads off it turns INVISIBLE, which unlike GONE keeps its space in the
                // layout.
                if (!dialog.coinsManager.isAdsOff()) {
                    dialog.offAdsTextView.setText("+ " + dialog.offAdsTextView.getText());
                    dialog.offAdsTextView.setVisibility(View.VISIBLE);
                } else {
                    dialog.offAdsTextView.setVisibility(View.INVISIBLE);
                }
                dialog.loadingBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        } else {
            try {
                dialog.connectToInternetTextView.setVisibility(View.VISIBLE);
                dialog.loadingBar.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onError(PurchasesError error) {
        // An error shows the same notice as a missing offering. Failures while updating the views
        // are ignored.
        try {
            dialog.connectToInternetTextView.setVisibility(View.VISIBLE);
            dialog.loadingBar.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }
}
