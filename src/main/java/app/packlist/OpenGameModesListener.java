/*
 * Click listener that plays sound 1 and starts GameModesActivity from the main menu activity it
 * holds.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.MainMenuActivity;

public class OpenGameModesListener implements View.OnClickListener{

    public final MainMenuActivity activity;

    public OpenGameModesListener(MainMenuActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The sound uses the application context, while the activity itself starts the intent.
        GameUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, GameModesActivity.class);
        activity.startActivity(intent);
    }
}
