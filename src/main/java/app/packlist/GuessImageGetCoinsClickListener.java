/*
 * Opens the buy-coins dialog from the guess-image screen. It plays a click sound, then calls
 * showBuyDialog on the activity's coins manager, passing the activity's analytics instance.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class GuessImageGetCoinsClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public GuessImageGetCoinsClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        activity.coinsManager.showBuyDialog(activity.analytics);
    }
}
