/*
 * Closes the guess-image activity when its close button is clicked, after playing the click sound
 * on the application context.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class CloseActivityClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public CloseActivityClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        activity.finish();
    }
}
