/*
 * Loads and shows AdMob rewarded ads for a BonusRewardHandler owner. load clears the ad and
 * requests a new one. On success the ad gets an AdMobRewardedCallback. That callback clears
 * rewardedAd and resets the owner's rewardEarned when the ad is shown, reloads through the owner's
 * adLoader after a failed show, and passes dismissal to the owner. show adds a listener that
 * reports the reward to the owner.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.packlist.BonusRewardHandler;

import app.base.FullscreenAdBase;

public class AdMobRewardedProvider extends FullscreenAdBase {
    public RewardedAd rewardedAd = null;

    public AdMobRewardedProvider(Activity activity, String adUnitId) {
        // The 2 is passed through to FullscreenAdBase, while the interstitial providers pass 1.
        super(activity, adUnitId, 2);
    }

    @Override
    public void load() {
        rewardedAd = null;
        // Any exception while building or starting the request is caught with no action, which
        // leaves rewardedAd null, so isReady stays false until a later load succeeds.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load((Activity) activity, (String) adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd newAd) {
                    rewardedAd = newAd;
                    rewardedAd.setFullScreenContentCallback(new AdMobRewardedCallback(AdMobRewardedProvider.this));
                    Log.d("AnimeQuizGame", "Rewarded Ad was loaded.");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Handle the error.
                    rewardedAd = null;
                    Log.d("AnimeQuizGame", error.getMessage());
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        if (isReady()) {
            // The owner is cast to BonusRewardHandler inside the reward listener, so an owner of
            // another type only throws ClassCastException when a reward is earned, not when the ad
            // is shown.
            rewardedAd.show((Activity) activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    ((BonusRewardHandler)owner).onRewardEarned();
                    Log.d("AnimeQuizGame", "The user earned the reward.");
                }
            });
        }
    }

    @Override
    public boolean isReady() {
        return rewardedAd != null;
    }
}
