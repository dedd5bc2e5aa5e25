/*
 * Handles the rate button. Until the user has once pressed the rating dialog's button, it shows a
 * star-rating dialog; after that it logs an event and opens the store page directly. The flag is
 * kept in the coin manager's SharedPreferences.
 */
package app.packlist;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import com.meldaria.animequizgame.MainMenuActivity;
import com.meldaria.animequizgame.R;

import events.EventParam;

public class RateAppListener implements View.OnClickListener{

    public final MainMenuActivity activity;

    public RateAppListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());

        if (!(activity.coinManager.preferences.getBoolean("animequizgameuseralreadypressedratebuttonwithselectingstars", false))) {
            final Dialog rankDialog = new Dialog(activity, R.style.myAlertDialogLight);
            rankDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            rankDialog.setContentView(R.layout.rank_dialog);

            final RatingBar ratingBar = rankDialog.findViewById(R.id.dialogRatingBar);
            // The bar starts at five stars, so pressing the button without changing it counts as a
            // five-star rating.
            ratingBar.setRating(5.0f);

            Button button = rankDialog.findViewById(R.id.rankDialogButton);
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    GameUtils.playSound(1, activity.getApplicationContext());

                    // The flag is saved as soon as the button is pressed, before the rating is
                    // checked, so every later press goes straight to the store whatever rating was
                    // chosen.
                    SharedPreferences.Editor editor = activity.coinManager.preferences.edit();
                    editor.putBoolean("animequizgameuseralreadypressedratebuttonwithselectingstars", true);
                    editor.apply();

                    // The rating is cast to int for the event, which truncates: 4.5 is logged as
                    // 4.
                    GameUtils.logEvent(activity.analytics, "rank_dialog_rate_button_pressed", new EventParam("number_of_stars", (int) ratingBar.getRating()), new EventParam("coins_balance", activity.coinManager.coinsBalance));

                    // Four stars or more opens the store; a lower rating only shows a thank-you
                    // toast.
                    if (ratingBar.getRating() >= 4) {

                        MainMenuActivity.openStorePage(activity);
                    } else {
                        Toast.makeText(activity, R.string.thanks_for_rate, Toast.LENGTH_SHORT).show();
                    }

                    rankDialog.dismiss();

                }
            });

            rankDialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;

            rankDialog.show();
        }else{
            GameUtils.logEvent(activity.analytics, "rate_button_pressed", new EventParam("coins_balance", activity.coinManager.coinsBalance));
            MainMenuActivity.openStorePage(activity);
        }
    }
}
