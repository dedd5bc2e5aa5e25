/*
 * Keeps the player's coin balance and bought-product flags in the "animequizgamesharedpreferences"
 * file and mirrors the balance into an optional TextView. The one-argument constructor only loads
 * that state; the four-argument one also attaches a balance view and analytics, wraps the given
 * rewarded ad in a BonusRewardHandler, then paints the balance. Store purchases go through the
 * shared RevenueCat instance: coin products credit the balance, and every other product sets a
 * flag that isPremium, isAdsOff and hasAllLevelsUnlocked read back. signIn runs a silent Play
 * Games sign-in and, on success, updates the PackListFragment when GameModesActivity is showing
 * one.
 */
package app.packlist;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.R;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import app.base.FullscreenAdBase;

/**
 * The player's wallet: the coin balance and the bought product ids, both kept in the private
 * preferences file, plus the dialogs and the rewarded ad that pay coins out.
 */
public class CoinsManager {
    public static final String PREMIUM = "premium";
    public static final String ADS_OFF = "ads_off";
    public static final String ALL_LEVELS = "all_levels";

    public Activity activity;
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    /**
     * Cached copy only: addCoins and updateBalance reload it from preferences, so the stored value
     * is what counts.
     */
    public int coinsBalance;
    public InformationDialogHelper dialogHelper = new InformationDialogHelper();
    public BonusRewardHandler rewardedVideo;
    /**
     * Stays null with the one-argument constructor; updateBalance then only refreshes the field.
     */
    public TextView balanceView;

    public CoinsManager(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("animequizgamesharedpreferences", Context.MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install starts with no coins.
        this.coinsBalance = preferences.getInt("animequizgameusercoinsbalance", 0);
    }

    /**
     * this(activity) must run first so preferences exist before the handler gets this manager;
     * updateBalance comes last so the view shows the stored count.
     */
    public CoinsManager(Activity activity, TextView balanceView, FullscreenAdBase rewardedAd, FirebaseAnalytics analytics) {
        this(activity);
        this.balanceView = balanceView;
        this.analytics = analytics;
        this.rewardedVideo = new BonusRewardHandler(activity, this, rewardedAd, analytics);
        updateBalance();
    }

    /**
     * A negative amount spends coins.
     */
    public void addCoins(int amount) {
        // Adds to the stored value rather than the field, so a change saved by another
        // CoinsManager on the same file is kept. Example: stored 40, amount -30, so 10 is written
        // and shown.
        coinsBalance = preferences.getInt("animequizgameusercoinsbalance", 0) + amount;
        preferences.edit().putInt("animequizgameusercoinsbalance", coinsBalance).apply();
        updateBalance();
    }

    public void updateBalance() {
        coinsBalance = preferences.getInt("animequizgameusercoinsbalance", 0);
        if (balanceView != null) {
            balanceView.setText(String.valueOf(coinsBalance));
        }
    }

    public boolean isPurchased(String productId) {
        // Each product has its own boolean key under the prefix; an id never saved reads false.
        return preferences.getBoolean("animequizgamepurchased_" + productId, false);
    }

    public void savePurchase(String productId) {
        // Only ever sets true; nothing here clears a purchase.
        preferences.edit().putBoolean("animequizgamepurchased_" + productId, true).apply();
    }

    public boolean isPremium() {
        return isPurchased(PREMIUM);
    }

    public boolean isAdsOff() {
        return isPurchased(ADS_OFF);
    }

    public boolean hasAllLevelsUnlocked() {
        return isPurchased(ALL_LEVELS);
    }

    /**
     * Saves what the store says was bought: a "coins_<n>" product credits n coins, any other
     * product is kept as purchased.
     */
    public void purchase(Package pack) {
        try {
            Purchases.getSharedInstance().purchasePackage(activity, pack, new PurchaseCallback() {
                @Override
                public void onCompleted(StoreTransaction transaction, CustomerInfo customerInfo) {
                    // Example: "coins_100" has the 6-character prefix cut off, leaving "100", so
                    // 100 coins are added; "premium" is saved as a flag that isPremium then
                    // reports.
                    for (String productId : transaction.getProductIds()) {
                        if (productId.startsWith("coins_")) {
                            addCoins(Integer.parseInt(productId.substring("coins_".length())));
                        } else {
                            savePurchase(productId);
                        }
                    }
                    // Shown once, after every product of the transaction has been handled.
                    Toast.makeText(activity, R.string.successfully, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(PurchasesError error, boolean userCancelled) {
                    // Cancellation also lands here; nothing is saved and the store's message is
                    // shown.
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Covers an exception thrown while starting the purchase, before any callback can run.
            Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show();
        }
    }

    public void showBuyDialog(FirebaseAnalytics analytics) {
        // The dialog object is not kept here.
        new CoinsDialog(activity, analytics, this);
    }

    /**
     * Signs in to Play Games; on success the pack list restores the packs opened there.
     */
    public void signIn() {
        // Silent sign-in shows no UI; when it cannot finish on its own the task fails and the
        // failure toast appears.
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).silentSignIn()
                .addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (!task.isSuccessful()) {
                            Toast.makeText(activity, R.string.sign_in_failed, Toast.LENGTH_LONG).show();
                        } else if (activity instanceof GameModesActivity
                                && ((GameModesActivity) activity).currentFragment instanceof PackListFragment) {
                            // Both instanceof checks must pass; in any other host a successful
                            // sign-in changes nothing on screen.
                            PackListFragment fragment = (PackListFragment) ((GameModesActivity) activity).currentFragment;
                            fragment.signInButton.hide();
                            fragment.syncPlayGamesEvents();
                        }
                    }
                });
    }

    public void showNoInternetConnectionMessage() {
        Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
    }
}
