/*
 * Main-menu click handler that plays sound type 1, points the shared GameUtils.gameTableName at
 * the Anime table and opens the game-mode chooser.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.ChooseGameModeActivity;
import com.meldaria.animequizgame.MainMenuActivity;

public class GameModeButtonListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public GameModeButtonListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());

        // Resetting the name here makes isCustomGameTable false for the next game.
        GameUtils.gameTableName = "Anime";

        Intent intent = new Intent(activity, ChooseGameModeActivity.class);
        activity.startActivity(intent);
    }
}
