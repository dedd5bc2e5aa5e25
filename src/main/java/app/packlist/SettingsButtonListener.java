/*
 * Main-menu click handler that plays sound type 1 and opens the settings screen; unlike the
 * game-mode handler, it leaves GameUtils.gameTableName untouched.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.MainMenuActivity;
import com.meldaria.animequizgame.SettingsActivity;

public class SettingsButtonListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public SettingsButtonListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }
}
