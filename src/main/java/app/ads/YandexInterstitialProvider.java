/*
 * Loads and shows Yandex interstitials for an AdSlot owner. load destroys any previous ad and
 * builds a new InterstitialAd with a YandexInterstitialListener. That listener notifies the slot
 * when the ad is shown and reloads through the slot's fullscreen provider on dismissal.
 */
package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.base.FullscreenAdBase;

public class YandexInterstitialProvider extends FullscreenAdBase {
    public InterstitialAd interstitialAd = null;

    public YandexInterstitialProvider(Activity activity, String adUnitId) {
        super(activity, adUnitId, 1);
    }

    @Override
    public void load() {
        if (interstitialAd != null)
            interstitialAd.destroy();
        interstitialAd = null;

        interstitialAd = new InterstitialAd((Activity) activity);
        interstitialAd.setAdUnitId((String) adUnitId);
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setInterstitialAdEventListener(new YandexInterstitialListener(this));
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void show() {
        if (isReady()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean isReady() {
        // interstitialAd is assigned as soon as load starts, so a non-null value alone does not
        // mean an ad has arrived. isLoaded covers that gap.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

}
