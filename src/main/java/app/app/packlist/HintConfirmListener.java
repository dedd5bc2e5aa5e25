package app.packlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.R;

import api.ApiClient;
import api.ApiDescriptor;
import client.GamesServiceClient;
import common.Preconditions;
import games.AchievementCall;
import games.AchievementsClient;
import games.GamesApi;
import signin.SignInAccounts;

/**
 * Confirms spending coins to open a question pack, then marks the pack as bought.
 */
public class HintConfirmListener implements View.OnClickListener {

    public final CoinsManager shop;
    public final int price;
    public final int packIndex;
    public final String packId;
    public final Dialog dialog;

    public HintConfirmListener(CoinsManager shop, int price, int packIndex, String packId, Dialog dialog) {
        this.shop = shop;
        this.price = price;
        this.packIndex = packIndex;
        this.packId = packId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        GameUtils.playSound(1, shop.activity.getApplicationContext());
        // Adding the negated price deducts it; for example, a price of 30 adds -30.
        shop.addCoins(price * -1);
        // packIndex must be a valid index into product_ids_open_pack. The product id at that index
        // is stored as purchased.
        shop.savePurchase(shop.activity.getResources().getStringArray(R.array.product_ids_open_pack)[packIndex]);
        // Coins and the purchase are already saved at this point. Any failure here, including
        // checkNotNull on a missing account, only skips the achievement step.
        try {
            Activity activity = shop.activity;
            GoogleSignInAccount account = SignInAccounts.getLastSignedInAccount(activity);
            ApiDescriptor.Key<GamesServiceClient> clientKey = GamesApi.CLIENT_KEY;
            Preconditions.checkNotNull(account, "GoogleSignInAccount must not be null");
            ApiClient<GamesApi.Options> achievementsClient = new AchievementsClient(activity, GamesApi.optionsFor(account));
            achievementsClient.doWrite(new AchievementCall(packId, 1));
        } catch (Exception ignored) {
        }
        Toast.makeText(shop.activity, R.string.now_the_pack_of_questions_is_open_thank_you, Toast.LENGTH_LONG).show();
        // Refresh the pack list if it is the fragment shown.
        if (((GameModesActivity) shop.activity).currentFragment.getClass() == PackListFragment.class) {
            ((PackListFragment) ((GameModesActivity) shop.activity).currentFragment).reloadPacks();
        }
        dialog.dismiss();
    }
}
