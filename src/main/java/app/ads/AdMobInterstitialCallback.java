package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.base.FullscreenAdBase;

import app.slot.AdSlot;

/**
 * Drives reloading after an AdMob interstitial; assumes the provider's owner is an AdSlot.
 */
public class AdMobInterstitialCallback extends FullScreenContentCallback {
    public final AdMobInterstitialProvider provider;

    public AdMobInterstitialCallback(AdMobInterstitialProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        provider.interstitialAd = null;
        ((AdSlot)provider.owner).notifyShown();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Called when fullscreen content failed to show.
        ((FullscreenAdBase)((AdSlot)provider.owner).fullscreen).load();
        Log.d("AnimeQuizGame", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        ((FullscreenAdBase)((AdSlot)provider.owner).fullscreen).load();
        Log.d("AnimeQuizGame", "The ad was dismissed.");
    }
}
