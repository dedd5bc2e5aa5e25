/*
 * Shows the end-of-quiz results in a non-cancelable AlertDialog whose message depends on
 * GameUtils' static game variant and mode, with buttons to play again or go back to the menu.
 * newInstance passes the counts in through the fragment arguments. Play again is forwarded to the
 * parent fragment when it is a QuizFragment or a QuizFragmentSeveralPictures.
 */
package app.packlist;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import com.meldaria.animequizgame.QuizFragment;
import com.meldaria.animequizgame.QuizFragmentSeveralPictures;
import com.meldaria.animequizgame.R;

public class ResultsDialogFragment extends DialogFragment {

    /**
     * Keeping the counts in the arguments bundle rather than in fields preserves them when the
     * framework recreates the fragment.
     */
    public static ResultsDialogFragment newInstance(int totalNumberOfGuesses, int numberOfRightAnswers) {

        Bundle arguments = new Bundle();
        arguments.putInt("TOTAL_NUMBER_OF_GUESSES", totalNumberOfGuesses);
        arguments.putInt("NUMBER_OF_RIGHT_ANSWERS", numberOfRightAnswers);

        ResultsDialogFragment resultsDialogFragment = new ResultsDialogFragment();
        resultsDialogFragment.setArguments(arguments);

        return resultsDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // Together with setCanceledOnTouchOutside(false) below, this stops both back and an
        // outside touch from closing the dialog, so one of the buttons must be used.
        alertDialogBuilder.setCancelable(false);

        String message;

        // Variant 1 is the competitive one; game modes 1 and 3 show a percentage, mode 2 is yes/no
        if (GameUtils.gameVariant == 1){
            message = getResources().getString(R.string.results_competitive, getArguments().getInt("NUMBER_OF_POINTS"));
            alertDialogBuilder.setMessage(message);
        }else if (GameUtils.gameModeId == 3 || GameUtils.gameModeId == 1){
            // The percentage is computed in double, so 3 right out of 4 gives 75.0. With a total
            // of 0, the division gives NaN or Infinity rather than throwing.
            message = getResources().getString(R.string.results, getArguments().getInt("TOTAL_NUMBER_OF_GUESSES"), getArguments().getInt("NUMBER_OF_RIGHT_ANSWERS")*100/(double)getArguments().getInt("TOTAL_NUMBER_OF_GUESSES"));
            alertDialogBuilder.setMessage(message);
        }else if (GameUtils.gameModeId == 2){
            // Right answers come before the total here. With a variant other than 1 and a mode id
            // other than 1, 2 or 3, no message is set at all.
            message = getResources().getString(R.string.results_yes_no, getArguments().getInt("NUMBER_OF_RIGHT_ANSWERS"), getArguments().getInt("TOTAL_NUMBER_OF_GUESSES"));
            alertDialogBuilder.setMessage(message);
        }

        alertDialogBuilder.setPositiveButton(R.string.play_again, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GameUtils.playSound(1, getActivity());

                try {

                    // The parent's exact class decides which playAgain to call, and any other
                    // parent does nothing. Any exception here, such as from a missing parent, is
                    // swallowed.
                    if (getParentFragment().getClass() == QuizFragmentSeveralPictures.class) {

                        ((QuizFragmentSeveralPictures) getParentFragment()).playAgain();
                    } else if (getParentFragment().getClass() == QuizFragment.class) {

                        ((QuizFragment) getParentFragment()).playAgain();
                    }
                }catch (Exception e){}
            }
        });

        alertDialogBuilder.setNeutralButton(R.string.go_back_to_menu, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GameUtils.playSound(1, getActivity());
                // Finishing the host activity also removes this dialog.
                getActivity().finish();
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setCanceledOnTouchOutside(false);

        // The buttons exist only once the dialog is shown, so they are styled in this listener.
        // Their system click sounds are turned off because each button plays sound 1 itself.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setSoundEffectsEnabled(false);

                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setSoundEffectsEnabled(false);

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.correct_answer));
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
            }
        });

        return alertDialog;
    }
}
