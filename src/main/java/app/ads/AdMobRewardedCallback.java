package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.packlist.BonusRewardHandler;

/**
 * Content callback for AdMob rewarded ads; owner must be a BonusRewardHandler.
 */
public class AdMobRewardedCallback extends FullScreenContentCallback {
    public final AdMobRewardedProvider provider;

    public AdMobRewardedCallback(AdMobRewardedProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        provider.rewardedAd = null;
        ((BonusRewardHandler)provider.owner).rewardEarned = false;
        Log.d("AnimeQuizGame", "Ad was shown.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Called when fullscreen content failed to show.
        ((BonusRewardHandler)provider.owner).adLoader.load();
        Log.d("AnimeQuizGame", "Ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        ((BonusRewardHandler)provider.owner).onAdDismissed();
    }
}
