/*
 * Buys the first coin package shown in the coins dialog. It plays a click sound, passes the
 * package at index 0 to the dialog's coins manager, and then dismisses the dialog.
 */
package app.packlist;

import android.view.View;

import com.revenuecat.purchases.Package;

import java.util.List;

public class BuyCoins400Listener implements View.OnClickListener {
    public final CoinsDialog coinsDialog;
    public final List packages;

    public BuyCoins400Listener(CoinsDialog coinsDialog, List packages) {
        this.coinsDialog = coinsDialog;
        this.packages = packages;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, coinsDialog.activity.getApplicationContext());
        // Index 0 is the package whose price CoinsOfferingsCallback put on the button labeled 400.
        coinsDialog.coinsManager.purchase((Package) packages.get(0));
        coinsDialog.dialog.dismiss();
    }
}
