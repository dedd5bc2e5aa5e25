/*
 * Buys the second coin package shown in the coins dialog. It plays a click sound, passes the
 * package at index 1 to the dialog's coins manager, and then dismisses the dialog.
 */
package app.packlist;

import android.view.View;

import com.revenuecat.purchases.Package;

import java.util.List;

public class BuyCoins1500Listener implements View.OnClickListener {
    public final CoinsDialog coinsDialog;
    public final List packages;

    public BuyCoins1500Listener(CoinsDialog coinsDialog, List packages) {
        this.coinsDialog = coinsDialog;
        this.packages = packages;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, coinsDialog.activity.getApplicationContext());
        // Index 1 is the package whose price CoinsOfferingsCallback put on the button labeled
        // 1500; the list must hold at least two packages.
        coinsDialog.coinsManager.purchase((Package) packages.get(1));
        coinsDialog.dialog.dismiss();
    }
}
