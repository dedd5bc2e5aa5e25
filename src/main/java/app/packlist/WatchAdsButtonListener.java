package app.packlist;

import android.view.View;

/**
 * Spends from the wallet for the "watch_video_ads" reason and closes the dialog only when spend
 * returns true.
 */
public class WatchAdsButtonListener implements View.OnClickListener {

    public final CoinsDialog holder;

    public WatchAdsButtonListener(CoinsDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, holder.activity.getApplicationContext());

        if (holder.coinsManager.rewardedVideo.tryShowAd(
                50,
                0,
                1,
                "watch_video_ads"
        )) {
            holder.dialog.dismiss();
        }
    }
}
