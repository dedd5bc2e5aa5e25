package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class GuessLetterClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public GuessLetterClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click removes only one letter: the one in the rightmost answer cell that is visible,
     * clickable and not empty. That cell's tag holds the index in letterButtons of the slot the
     * letter came from, and that slot is shown again. checkAnswer runs even if no cell qualified.
     */
    @Override
    public void onClick(View v) {
        GameUtils.playSound( 1,activity.getApplicationContext( ) );

        // если эта кнопка работает
        if( activity.answerState == 0 ) {

            // выведем кнопку обратно на область для хранения кнопок
            for (int i2 = (activity.answerLetterButtons.length)-1; i2 >=0; i2--) {
                // если эта буква не отображается
                if( activity.answerLetterButtons[i2].getVisibility( ) != View.VISIBLE ) {
                    continue;
                }
                // если эта кнопка неактивная
                if( activity.answerLetterButtons[i2].isClickable( ) == false ) {
                    continue;
                }
                // если эта кнопка пустая
                if( activity.answerLetterButtons[i2].getText( ).equals( "" ) ) {
                    continue;
                }

                // делаем видимым одну из множества кнопок для хранения букв
                activity.letterButtons[Integer.valueOf( String.valueOf( activity.answerLetterButtons[i2].
                        getTag( ) ) )].setVisibility( View.VISIBLE );

                // очищаем кнопку с буквами
                activity.answerLetterButtons[i2].setText( "" );

                break;
            }
            // проверим составленное сочетание букв
            GuessImageByLetterActivity.checkAnswer( activity );
        }
    }
}
