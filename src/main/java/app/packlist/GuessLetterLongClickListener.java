/*
 * Handles a long press on the guess-by-letters screen. It plays sound 1, then, only while the
 * activity's answerState is 0, clears the answer cells and runs the answer check again.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class GuessLetterLongClickListener implements View.OnLongClickListener {

    public final GuessImageByLetterActivity activity;

    public GuessLetterLongClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The sound plays on every long press, even when answerState blocks the rest of the
        // handler.
        GameUtils.playSound( 1,activity.getApplicationContext( ) );

        // если эта кнопка работает
        if (activity.answerState == 0) {
            // очищаем ячейки
            GuessImageByLetterActivity.clearAnswer( activity );
            // проверим составленное сочетание букв
            GuessImageByLetterActivity.checkAnswer( activity );
        }
        // Returning true marks the long press as consumed, so Android does not follow it with an
        // ordinary click on this view.
        return true;
    }
}
