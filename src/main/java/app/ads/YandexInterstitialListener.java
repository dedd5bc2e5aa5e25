package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.base.FullscreenAdBase;

import app.slot.AdSlot;

/**
 * Yandex interstitial events; a load failure is only logged, with no retry.
 */
public class YandexInterstitialListener implements InterstitialAdEventListener {
    public final YandexInterstitialProvider provider;

    public YandexInterstitialListener(YandexInterstitialProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdLoaded() {
        // Called when an ad is loaded.
        Log.i("AnimeQuizGame", "Interstitial Ad was loaded.");
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Called when an ad failed to load.
        // Interstitial ad was not loaded. Log every time onAdFailedToLoad is called.
        Log.i("AnimeQuizGame", adRequestError.getDescription());
    }

    @Override
    public void onAdShown() {
        // Called when ad is shown.
        ((AdSlot)provider.owner).notifyShown();
    }

    @Override
    public void onAdDismissed() {
        // Called when ad is dismissed.
        ((FullscreenAdBase)((AdSlot)provider.owner).fullscreen).load();
        Log.d("AnimeQuizGame", "The ad was dismissed.");
    }

    @Override
    public void onAdClicked() {
        // Called when a click is sent.
    }

    @Override
    public void onLeftApplication() {
        // Called when left application.
    }

    @Override
    public void onReturnedToApplication() {
        // Called when returned to application.
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        // Called when an impression is sent.
    }
}
