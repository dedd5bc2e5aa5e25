/*
 * Loads and shows Yandex rewarded ads for a BonusRewardHandler owner, recreating the ad on each
 * load. The YandexRewardedListener reports rewards and dismissal to the owner and clears
 * rewardedAd once the ad is shown, so a shown ad is never reported ready again.
 */
package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import app.base.FullscreenAdBase;

public class YandexRewardedProvider extends FullscreenAdBase {
    public RewardedAd rewardedAd;

    public YandexRewardedProvider(Activity activity, String adUnitId) {
        super(activity, adUnitId, 2);
    }

    @Override
    public void load() {
        // The previous ad is destroyed before being replaced, as in the interstitial provider.
        if (rewardedAd != null)
            rewardedAd.destroy();
        rewardedAd = null;
        rewardedAd = new RewardedAd((Activity) activity);
        rewardedAd.setAdUnitId((String) adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedAd.setRewardedAdEventListener(new YandexRewardedListener(this));
        rewardedAd.loadAd(adRequest);
    }

    @Override
    public void show() {
        if (isReady()) {
            rewardedAd.show();
        }
    }

    @Override
    public boolean isReady() {
        // The object exists from the moment load runs, so isLoaded is what separates a pending
        // request from a usable ad.
        return rewardedAd != null && rewardedAd.isLoaded();
    }
}
