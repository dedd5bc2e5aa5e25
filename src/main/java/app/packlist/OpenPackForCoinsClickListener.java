/*
 * Handles the confirm click that buys a question pack with coins. It deducts the price and records
 * the pack's product id as a purchase. It then tries to count a Play Games event and shows a
 * thank-you toast. Finally it refreshes the pack list if that fragment is current and closes the
 * dialog.
 */
package app.packlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.R;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import java.util.Objects;

public class OpenPackForCoinsClickListener implements View.OnClickListener {

    public final CoinsManager shop;
    public final int price;
    public final int packIndex;
    public final String eventId;
    public final Dialog dialog;

    public OpenPackForCoinsClickListener(CoinsManager shop, int price, int packIndex, String eventId, Dialog dialog) {
        this.shop = shop;
        this.price = price;
        this.packIndex = packIndex;
        this.eventId = eventId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        GameUtils.playSound(1, shop.activity.getApplicationContext());
        // addCoins with a negated price is the deduction: a price of 200 adds -200.
        shop.addCoins(price * -1);
        // packIndex selects the product id from the open-pack array, so it must be a valid index
        // into it.
        shop.savePurchase(shop.activity.getResources().getStringArray(R.array.product_ids_open_pack)[packIndex]);
        // Coins and the purchase are already saved at this point. Any failure here, including
        // requireNonNull on a missing account, only skips recording the Play Games event.
        try {
            Activity activity = shop.activity;
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            Objects.requireNonNull(account, "GoogleSignInAccount must not be null");
            Games.getEventsClient(activity, account).increment(eventId, 1);
        } catch (Exception ignored) {
        }
        Toast.makeText(shop.activity, R.string.now_the_pack_of_questions_is_open_thank_you, Toast.LENGTH_LONG).show();
        // Refresh the pack list if it is the fragment shown.
        if (((GameModesActivity) shop.activity).currentFragment.getClass() == PackListFragment.class) {
            ((PackListFragment) ((GameModesActivity) shop.activity).currentFragment).reloadPacks();
        }
        // Dismissed last, after the toast and the list refresh.
        dialog.dismiss();
    }
}
