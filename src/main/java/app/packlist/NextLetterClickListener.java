/*
 * Moves the pager to the next question, or closes the activity when the current question is the
 * last one of its group of 15 that questionCount allows.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class NextLetterClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public NextLetterClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick( View v) {
        GameUtils.playSound( 1,activity.getApplicationContext( ) );

        // если это было не последнее анимэ в группе из 15
        if (((activity.questionNumber - 1) % 15 + 1 + 1) <= activity.questionCount) {
            // setCurrentItem takes a zero-based index, so the current index plus 1 is the
            // following page: index 3 for question 3.
            activity.viewPager.setCurrentItem( (activity.questionNumber - 1) % 15 + 1 );
        } else {
            activity.finish();
        }
    }
}
