/*
 * Loads and shows AdMob interstitials. load clears the current ad and requests a new one. On
 * success the ad gets an AdMobInterstitialCallback, which clears interstitialAd once it is shown
 * and calls load again after a dismissal or a failed show. show does nothing until an ad is
 * stored.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.base.FullscreenAdBase;

public class AdMobInterstitialProvider extends FullscreenAdBase {
    public InterstitialAd interstitialAd = null;

    public AdMobInterstitialProvider(Activity activity, String adUnitId) {
        // The 1 is passed through to FullscreenAdBase, while the rewarded providers pass 2.
        super(activity, adUnitId, 1);
    }

    @Override
    public void load() {
        // Clearing first keeps isReady false while the request is in flight, so a show during
        // loading is skipped.
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load((Activity) activity, (String) adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd newAd) {
                interstitialAd = newAd;
                interstitialAd.setFullScreenContentCallback(new AdMobInterstitialCallback(AdMobInterstitialProvider.this));
                Log.i("AnimeQuizGame", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Handle the error.
                interstitialAd = null;
                Log.i("AnimeQuizGame", error.getMessage());
            }
        });
    }

    @Override
    public void show() {
        if (isReady()) {
            interstitialAd.show((Activity) activity);
        }
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null;
    }
}
