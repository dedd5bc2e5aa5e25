package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import app.packlist.BonusRewardHandler;

/**
 * Yandex rewarded events; the owner of the provider must be a BonusRewardHandler.
 */
public class YandexRewardedListener implements RewardedAdEventListener {
    public final YandexRewardedProvider provider;

    public YandexRewardedListener(YandexRewardedProvider provider) {
        this.provider = provider;
    }
    @Override
    public void onAdLoaded() {
        // Called when an ad is loaded.
        // RewardedAd was successfully loaded.
        Log.d("AnimeQuizGame", "RewardedAd was loaded.");
    }

    /**
     * Load failures are neither logged nor retried, so no ad stays available until load is called
     * again.
     */
    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Called when an ad failed to load.
        // RewardedAd failed to load.
    }

    @Override
    public void onAdShown() {
        // Called when ad is shown.
        // RewardedAd was shown.
        provider.rewardedAd = null;
        ((BonusRewardHandler)provider.owner).rewardEarned = false;
        Log.d("AnimeQuizGame", "Ad was shown.");
    }

    @Override
    public void onAdDismissed() {
        // Called when ad is dismissed.
        ((BonusRewardHandler)provider.owner).onAdDismissed();
    }

    @Override
    public void onRewarded(Reward reward) {
        // Called when user can be rewarded.
        ((BonusRewardHandler)provider.owner).onRewardEarned();
        Log.d("AnimeQuizGame", "The user earned the reward.");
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
