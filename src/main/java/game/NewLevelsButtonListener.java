/*
 * Handles a tap on the main menu's new-levels button: it plays sound 1 and starts
 * GameModesActivity with the extra main_game_mode set to 0.
 */
package game;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.MainMenuActivity;

import app.packlist.GameUtils;

/**
 * Opens the game modes screen on the packs of new levels (main_game_mode 0).
 */
public class NewLevelsButtonListener implements View.OnClickListener {

    /**
     * Used both to start the next screen and to get the application context for the sound.
     */
    public final MainMenuActivity activity;

    public NewLevelsButtonListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, GameModesActivity.class);
        intent.putExtra("main_game_mode", 0);
        activity.startActivity(intent);
    }
}
