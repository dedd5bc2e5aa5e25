/*
 * Runs a rewarded fullscreen ad that pays coins and reports the result. The constructor makes
 * itself the ad loader's owner and starts a load. tryShowAd stores the coin amount, multiplier,
 * tier and event name in shared fields, then shows the ad if it is ready. onRewardEarned credits
 * those coins, sets rewardEarned and logs the event; onAdDismissed then picks a dialog from the
 * same fields and reloads the ad. Both callbacks read what tryShowAd stored, so tryShowAd must run
 * first.
 */
package app.packlist;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.R;

import app.base.FullscreenAdBase;
import events.EventParam;

public class BonusRewardHandler {

    public Activity activity;
    public CoinsManager coinsWallet;
    public FullscreenAdBase adLoader;
    /**
     * rewardCoins is 50 until tryShowAd replaces it; multiplier and tier together choose the
     * dialog in onAdDismissed.
     */
    public int rewardCoins = 50, bonusMultiplier = 0, rewardTier = 0;
    public boolean rewardEarned = false;
    public String eventName = "";
    public FirebaseAnalytics analytics;

    public BonusRewardHandler(Activity activity, CoinsManager coinsWallet, FullscreenAdBase adLoader, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.coinsWallet = coinsWallet;
        this.adLoader = adLoader;
        this.analytics = analytics;
        
        // Set the handler on the ad loader
        adLoader.owner = this;
        // An exception from this first load is swallowed so construction still completes;
        // tryShowAd starts another load when the ad is not ready.
        try{adLoader.load();}catch(Exception ignored){}
    }

    /**
     * Shows a dialog only when rewardEarned is set. Multiplier 2 or 3 with tier 0 each get their
     * own message; anything else gets the thanks message with rewardCoins. E.g. tryShowAd(50, 2,
     * 1, ...) has tier 1, so it falls to the thanks dialog showing 50. The ad is reloaded whether
     * or not a reward came.
     */
    public void onAdDismissed() {
        // Handle reward if earned
        if (rewardEarned) {
            // Check if this is part of the daily bonus logic
            if (bonusMultiplier == 2 && rewardTier == 0) {
                // Special message for daily bonus x2
                String title = activity.getString(R.string.super_);
                String message = activity.getString(R.string.you_have_doubled_todays_bonus_to_x_coins, 100);
                coinsWallet.dialogHelper.showInformationDialog(activity, title, message, activity.getResources().getDrawable(R.drawable.ic_coins), rewardTier, this, 4, 2);
            } else if (bonusMultiplier == 3 && rewardTier == 0) {
                // Special message for tripled bonus
                String title = activity.getString(R.string.super_);
                String message = activity.getString(R.string.you_have_tripled_bonus_to_x_coins, 90);
                coinsWallet.dialogHelper.showInformationDialog(activity, title, message, activity.getResources().getDrawable(R.drawable.ic_coins), rewardTier, this, 4, 2);
            } else {
                // Default message for other rewards
                String title = activity.getString(R.string.thanks);
                String message = activity.getString(R.string.you_got_additional_coins, rewardCoins);
                coinsWallet.dialogHelper.showInformationDialog(activity, title, message, activity.getResources().getDrawable(R.drawable.ic_coins), rewardTier, this, 4, 2);
            }
        }
        
        // Reload the ad
        adLoader.load();
        Log.d("AnimeQuizGame", "Ad was dismissed.");
    }

    public void onRewardEarned() {
        coinsWallet.addCoins(rewardCoins);
        rewardEarned = true;
        // Logged after addCoins, so coins_balance already includes this reward; the activity's
        // class name records where it came from.
        GameUtils.logEvent(analytics, eventName, new EventParam("from_activity", activity.getClass().toString()), new EventParam("coins_balance", coinsWallet.coinsBalance));
    }

    /**
     * Returns true if the ad was shown. Returns false if it was not ready, after a toast and a
     * fresh load. The four fields are stored first, even when the ad is not shown.
     */
    public boolean tryShowAd(int coins, int multiplier, int tier, String event) {
        rewardCoins = coins;
        bonusMultiplier = multiplier;
        rewardTier = tier;
        eventName = event;
        
        if (adLoader.isReady()) {
            adLoader.show();
            return true;
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.problem_with_loading_video_ad, Toast.LENGTH_LONG).show();
            // Reload the ad
            adLoader.load();
            return false;
        }
    }
}
