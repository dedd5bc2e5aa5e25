/*
 * Click handler for the coins dialog's watch-ads button that plays sound type 1 and asks the
 * rewarded-video helper to show an ad.
 */
package app.packlist;

import android.view.View;

public class WatchAdsButtonListener implements View.OnClickListener {

    public final CoinsDialog coinsDialog;

    public WatchAdsButtonListener(CoinsDialog coinsDialog) {
        this.coinsDialog = coinsDialog;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, coinsDialog.activity.getApplicationContext());

        // The dialog stays open when tryShowAd returns false.
        if (coinsDialog.coinsManager.rewardedVideo.tryShowAd(
                50,
                0,
                1,
                "watch_video_ads"
        )) {
            coinsDialog.dialog.dismiss();
        }
    }
}
