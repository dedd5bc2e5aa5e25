/*
 * Refreshes the guess-image activity's views, then starts the activity's shared view animation on
 * both the answer letters layout and the guessed buttons layout. The refresh runs first so the
 * animation plays on the updated content.
 */
package app.packlist;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class StartAnimationsRunnable implements Runnable {
    public final GuessImageByLetterActivity activity;

    public StartAnimationsRunnable(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshViews();
        this.activity.answerLettersLayout.startAnimation(this.activity.viewAnimation);
        this.activity.guessedButtonsLayout.startAnimation(this.activity.viewAnimation);
    }
}
