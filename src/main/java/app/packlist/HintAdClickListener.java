/*
 * Hint handler that plays sound 1 and asks the coins manager's rewarded video to show an ad. The
 * watch-ad button is hidden only when tryShowAd returns true; otherwise it stays visible.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class HintAdClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public HintAdClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick( View view) {
        GameUtils.playSound( 1,activity.getApplicationContext( ) );

        // пытаемся показать видеорекламу
        if (activity.coinsManager.rewardedVideo.tryShowAd( 50, 0, 1, "watch_video_ads_after_correct_answer" ) == true) {
            // убираем кнопку с рекламой
            activity.watchAdButton.setVisibility( View.GONE );
        }
    }
}
