/*
 * Main-menu click handler that plays sound 1 and starts GameModesActivity with main_game_mode set
 * to 1. The main menu is not finished, so it stays beneath on the back stack.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.MainMenuActivity;

public class OpenGameModesClickListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public OpenGameModesClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, GameModesActivity.class);
        intent.putExtra("main_game_mode", 1);
        activity.startActivity(intent);

    }
}
