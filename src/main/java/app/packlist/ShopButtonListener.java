/*
 * Main-menu click handler that plays sound type 1, logs an open_shop analytics event naming the
 * calling activity's class, and opens the shop screen.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.MainMenuActivity;
import com.meldaria.animequizgame.ShopActivity;

import events.EventParam;

public class ShopButtonListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ShopButtonListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        // The event is logged before the shop starts. The class name is a String parameter, so
        // logEvent stores it with putString.
        GameUtils.logEvent(
                activity.analytics,
                "open_shop",
                new EventParam("from_activity", activity.getClass().toString())
        );
        Intent intent = new Intent(activity, ShopActivity.class);
        activity.startActivity(intent);
    }
}
